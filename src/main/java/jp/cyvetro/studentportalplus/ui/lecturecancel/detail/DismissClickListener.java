/*
 * Closes the one Snackbar it was built with when clicked, and serves as the close action of the
 * indefinite Snackbar.
 */
package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class DismissClickListener implements View.OnClickListener {
    final Snackbar snackbar;

    DismissClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        this.snackbar.dismiss();
    }
}
