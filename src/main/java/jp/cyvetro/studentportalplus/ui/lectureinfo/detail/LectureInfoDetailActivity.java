package jp.cyvetro.studentportalplus.ui.lectureinfo.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.LectureDetailBinding;
import jp.cyvetro.studentportalplus.ui.ScreenActivity;
import jp.cyvetro.studentportalplus.ui.Work;

/**
 * One piece of lecture information, chosen by the long "ID" extra of newIntent. The attend
 * button registers its subject as a class of mine, or asks before unregistering it.
 */
public final class LectureInfoDetailActivity extends ScreenActivity {
    public static Intent newIntent(Context context, long id) {
        return new Intent(context, LectureInfoDetailActivity.class).putExtra("ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lecture_info_detail);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LectureDetailViewModel viewModel = injectViewModel(LectureDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.attendEvent.observe(this, subject -> new AlertDialog.Builder(this).setTitle(R.string.title_confirm)
                .setMessage(HtmlCompat.fromHtml(getString(R.string.text_unregister_confirm, subject), 0))
                .setPositiveButton(R.string.action_yes, (dialog, which) -> new Work() {
                    @Override
                    protected void run() {
                        viewModel.unregister(subject);
                    }
                }.launch())
                .setNegativeButton(R.string.action_no, null)
                .show());
        viewModel.snackbar.observe(this, message -> Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show());
        viewModel.indefiniteSnackbar.observe(this, message -> {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.action_close, view -> snackbar.dismiss()).show();
        });
        viewModel.errorNotFound.observe(this, notFound -> {
            Toast.makeText(this, R.string.error_not_found, Toast.LENGTH_LONG).show();
            finish();
        });
        viewModel.lectureInfoId.setValue(getIntent().getLongExtra("ID", -1L));
    }
}
