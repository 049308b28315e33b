package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short Snackbar (-1 is LENGTH_SHORT) on the binding root for each emitted string resource
 * id.
 */
final class SnackbarObserver<T> implements Observer {
    final LectureCancelDetailActivity activity;

    SnackbarObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        View view = LectureCancelDetailActivity.bindingOf(this.activity).getRoot();
        Snackbar.make(view, num.intValue(), -1).show();
    }
}
