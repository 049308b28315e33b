package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import jp.cyvetro.student_portal_plus.R;

final class NotFoundObserver implements Observer<Object> {
    final LectureCancelDetailActivity activity;
    final LectureCancelDetailActivity context;

    NotFoundObserver(LectureCancelDetailActivity activity, LectureCancelDetailActivity context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The value is ignored. Any emission shows a long toast and then closes the screen.
     */
    @Override
    public final void onChanged(Object value) {
        Toast.makeText(this.context, R.string.error_not_found, Toast.LENGTH_LONG).show();
        this.activity.finish();
    }
}
