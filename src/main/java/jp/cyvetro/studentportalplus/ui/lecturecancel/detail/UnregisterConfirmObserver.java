package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;


import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import jp.cyvetro.student_portal_plus.R;

/**
 * For each subject emitted on confirmUnregister, shows a confirmation dialog whose message is the
 * confirm string formatted with that subject. The message is rendered as legacy-mode HTML.
 */
final class UnregisterConfirmObserver implements Observer<String> {
    final LectureCancelDetailActivity activity;
    final LectureCancelDetailActivity context;

    UnregisterConfirmObserver(LectureCancelDetailActivity activity, LectureCancelDetailActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onChanged(String subject) {
        // The subject is inserted before HTML parsing, so any markup in it is rendered too. "No"
        // has no listener and only closes the dialog.
        new AlertDialog.Builder(this.context).setTitle(R.string.title_confirm).setMessage(HtmlCompat.fromHtml(this.activity.getString(R.string.text_unregister_confirm, subject), HtmlCompat.FROM_HTML_MODE_LEGACY)).setPositiveButton(R.string.action_yes, new UnregisterClickListener(this, subject)).setNegativeButton(R.string.action_no, null).show();
    }
}
