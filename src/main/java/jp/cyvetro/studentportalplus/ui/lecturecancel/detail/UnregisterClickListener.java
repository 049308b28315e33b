package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Runs the unregister for the subject confirmed in the dialog.
 */
final class UnregisterClickListener implements DialogInterface.OnClickListener {
    final UnregisterConfirmObserver observer;
    final String subject;

    UnregisterClickListener(UnregisterConfirmObserver unregisterConfirmObserver, String str) {
        this.observer = unregisterConfirmObserver;
        this.subject = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button arguments are ignored. The subject captured when the dialog was
        // built is used.
        LectureCancelDetailViewModel viewModel = LectureCancelDetailActivity.viewModelOf(this.observer.activity);
        String subject = this.subject;
        // コルーチンで登録解除を実行する
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new UnregisterAction(viewModel, subject, null));
    }
}
