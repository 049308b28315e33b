/*
 * Launches each Intent emitted on the view model's startActivity stream from the detail activity.
 * The share chooser takes this path.
 */
package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Intent;

import androidx.lifecycle.Observer;

final class StartActivityObserver implements Observer<Intent> {
    final LectureCancelDetailActivity activity;

    StartActivityObserver(LectureCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Intent intent) {
        this.activity.startActivity(intent);
    }
}
