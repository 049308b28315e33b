package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import jp.cyvetro.student_portal_plus.R;

final class NotFoundObserver<T> implements Observer {
    final LectureCancelDetailActivity activity;
    final LectureCancelDetailActivity context;

    NotFoundObserver(LectureCancelDetailActivity activity, LectureCancelDetailActivity activity2) {
        this.activity = activity;
        this.context = activity2;
    }

    /**
     * The value is ignored. Any emission shows a long toast (1 is LENGTH_LONG) and then closes the
     * screen.
     */
    @Override
    public final void onChanged(Object obj) {
        Toast.makeText((Context) this.context, R.string.error_not_found, 1).show();
        this.activity.finish();
    }
}
