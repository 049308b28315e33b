package jp.cyvetro.studentportalplus.ui.notice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.NoticeDetailBinding;
import jp.cyvetro.studentportalplus.ui.ViewModelFactory;

/**
 * One notice, chosen by the long "ID" extra of newIntent; its button toggles the favourite mark.
 */
public final class NoticeDetailActivity extends AppCompatActivity {
    public ViewModelFactory viewModelFactory;

    public static Intent newIntent(Context context, long id) {
        return new Intent(context, NoticeDetailActivity.class).putExtra("ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        a.a.a_2.a(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NoticeDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(NoticeDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.noticeId.setValue(getIntent().getLongExtra("ID", -1L));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
