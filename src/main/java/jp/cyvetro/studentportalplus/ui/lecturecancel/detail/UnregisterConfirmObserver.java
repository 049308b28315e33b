package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import jp.cyvetro.student_portal_plus.R;

/**
 * Asks before unregistering. The emitted value is the lecture's subject.
 */
final class UnregisterConfirmObserver<T> implements Observer {
    final LectureCancelDetailActivity activity;
    final LectureCancelDetailActivity context;

    UnregisterConfirmObserver(LectureCancelDetailActivity activity, LectureCancelDetailActivity activity2) {
        this.activity = activity;
        this.context = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        String subject = (String) obj;
        // The subject is put into the message, which is then read as HTML in legacy mode, so
        // markup in the subject is rendered. Only the yes button carries UnregisterClickListener.
        new AlertDialog.Builder((Context) this.context).setTitle(R.string.title_confirm).setMessage(HtmlCompat.fromHtml(this.activity.getString(R.string.text_unregister_confirm, new Object[]{subject}), 0)).setPositiveButton(R.string.action_yes, (DialogInterface.OnClickListener) new UnregisterClickListener(this, subject)).setNegativeButton(R.string.action_no, null).show();
    }
}
