/*
 * Shows one notice. The view model is bound to the layout first, then the id from the intent goes
 * into noticeId, which starts loading the notice through the view model.
 */
package jp.cyvetro.studentportalplus.ui.notice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.NoticeDetailBinding;
import jp.cyvetro.studentportalplus.ui.ScreenActivity;

/**
 * One notice, chosen by the long "ID" extra of newIntent; its button toggles the favourite mark.
 */
public final class NoticeDetailActivity extends ScreenActivity {
    public static Intent newIntent(Context context, long id) {
        return new Intent(context, NoticeDetailActivity.class).putExtra("ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NoticeDetailViewModel viewModel = injectViewModel(NoticeDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A missing extra gives -1. Setting the id last means the binding is already observing
        // when the notice arrives.
        viewModel.noticeId.setValue(getIntent().getLongExtra("ID", -1L));
    }
}
