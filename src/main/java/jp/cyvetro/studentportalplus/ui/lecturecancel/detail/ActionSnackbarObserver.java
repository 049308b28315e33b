package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import jp.cyvetro.student_portal_plus.R;

final class ActionSnackbarObserver<T> implements Observer {
    final LectureCancelDetailActivity activity;

    ActionSnackbarObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        View view = LectureCancelDetailActivity.bindingOf(this.activity).getRoot();
        // -2 is LENGTH_INDEFINITE, so the message stays up until the close action is tapped.
        Snackbar snackbar = Snackbar.make(view, num.intValue(), -2);
        // The listener needs this snackbar instance, so the snackbar is created before setAction.
        snackbar.setAction(R.string.action_close, (View.OnClickListener) new DismissClickListener(snackbar)).show();
    }
}
