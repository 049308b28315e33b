package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short Snackbar on the binding root for each emitted string resource id.
 */
final class SnackbarObserver implements Observer<Integer> {
    final LectureCancelDetailActivity activity;

    SnackbarObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer num) {
        View view = LectureCancelDetailActivity.bindingOf(this.activity).getRoot();
        Snackbar.make(view, num, Snackbar.LENGTH_SHORT).show();
    }
}
