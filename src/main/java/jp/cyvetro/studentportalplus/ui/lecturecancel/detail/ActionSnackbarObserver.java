/*
 * Shows each emitted string resource id as a Snackbar that stays up on the detail screen's binding
 * root until its close action is tapped.
 */
package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import jp.cyvetro.student_portal_plus.R;

final class ActionSnackbarObserver implements Observer<Integer> {
    final LectureCancelDetailActivity activity;

    ActionSnackbarObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer num) {
        // The binding is read through the activity's accessor, and onCreate sets it before this
        // observer is registered.
        View view = LectureCancelDetailActivity.bindingOf(this.activity).getRoot();
        // The message stays up until the close action is tapped.
        Snackbar snackbar = Snackbar.make(view, num, Snackbar.LENGTH_INDEFINITE);
        // The listener holds this exact Snackbar, so tapping close dismisses this message and no
        // other.
        snackbar.setAction(R.string.action_close, new DismissClickListener(snackbar)).show();
    }
}
