package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * Launches every Intent the view model emits, including the share chooser.
 */
final class StartActivityObserver<T> implements Observer {
    final LectureCancelDetailActivity activity;

    StartActivityObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.startActivity((Intent) obj);
    }
}
