/*
 * Detail screen for one lecture cancellation, opened by an Intent that carries the cancellation id
 * under "ID". onCreate inflates the data-binding layout, runs injection and attaches small
 * observer classes to the view model's LiveData streams for snackbars, the unregister dialog,
 * activity starts and the not-found case. It then passes the id to the view model. The share menu
 * item builds a plain-text send chooser from the loaded lecture and routes it through the same
 * startActivity stream.
 */
package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.LectureCancelBinding;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.ui.ViewModelFactory;
import jp.cyvetro.studentportalplus.util.DateFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LectureCancelDetailActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();

    private LectureCancelBinding binding;

    public ViewModelFactory viewModelFactory;

    /**
     * The factory is read only on first access, and the first getViewModel call comes after
     * AndroidInjection.inject in onCreate. NONE skips locking, and every access here is from
     * activity callbacks.
     */
    private final Lazy<LectureCancelDetailViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            new ViewModelProvider(this, viewModelFactory).get(LectureCancelDetailViewModel.class)
    );

    public static final class Launcher {
        private Launcher() {}

        /**
         * 休講詳細画面を開くのに必要なIntentを作成する．
         * @param context {@link Context}
         * @param id 休講のID
         * @return 休講詳細画面を開くIntent
         */
        public static Intent newIntent(Context context, long id) {
            Intent intent = new Intent(context, LectureCancelDetailActivity.class);
            // The key must match the "ID" lookup at the end of onCreate.
            intent.putExtra("ID", id);
            return intent;
        }
    }

    // Observer・リスナーから参照するためのアクセサ
    public static final LectureCancelDetailViewModel viewModelOf(LectureCancelDetailActivity activity) {
        return activity.getViewModel();
    }

    public static final LectureCancelBinding bindingOf(LectureCancelDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any observer runs, because the snackbar observers read its
        // root view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lecture_cancel_detail);
        AndroidInjection.inject(this);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        LectureCancelDetailViewModel viewModel = getViewModel();

        // The activity is passed twice: once to reach the view model and format the message, and
        // once as the dialog's context.
        viewModel.confirmUnregister.observe(this, new UnregisterConfirmObserver(this, this));

        viewModel.snackbar.observe(this, new SnackbarObserver(this));

        viewModel.indefiniteSnackbar.observe(this, new ActionSnackbarObserver(this));

        viewModel.startActivity.observe(this, new StartActivityObserver(this));

        viewModel.errorNotFound.observe(this, new NotFoundObserver(this, this));

        // The id is set only after all observers are attached. If the extra is missing, -1 is
        // stored.
        getViewModel().lectureCancelId.setValue(getIntent().getLongExtra("ID", -1L));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item leaves id null, so neither branch runs.
        Integer id = item != null
                ? item.getItemId()
                : null;

        if (id != null && id == R.id.action_share) {
            // シェア
            LectureCancelDetailViewModel viewModel = getViewModel();
            // If the lecture has not loaded yet, tapping share does nothing.
            Lecture lecture = viewModel.lecture.getValue();
            if (lecture != null) {
                // The detail HTML is reduced to its plain text with Jsoup. The two dates are
                // formatted before they are inserted into the template.
                String text = viewModel.context.getString(R.string.share_lecture_cancel, lecture.subject,
                        lecture.instructor, lecture.week, lecture.period, DateFormatter.format(lecture.cancelDate),
                        org.jsoup.Jsoup.parse(lecture.detailHtml).text(), DateFormatter.format(lecture.createdDate));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, lecture.subject);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser is not started here: StartActivityObserver launches it when the
                // value changes.
                viewModel.startActivity.setValue(Intent.createChooser(intent, null));
            }
        } else if (id != null && id == android.R.id.home) {
            finish();
        }

        // The superclass result is returned for every item, including after a share or finish.
        return super.onOptionsItemSelected(item);
    }

    private final LectureCancelDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }
}
