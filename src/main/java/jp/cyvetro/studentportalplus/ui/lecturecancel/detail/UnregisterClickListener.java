package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.DialogInterface;

/**
 * Positive-button handler of the unregister confirmation dialog. It reaches the view model through
 * the observer's activity and starts an UnregisterAction for the subject that was shown.
 */
final class UnregisterClickListener implements DialogInterface.OnClickListener {
    final UnregisterConfirmObserver observer;
    final String subject;

    UnregisterClickListener(UnregisterConfirmObserver observer, String subject) {
        this.observer = observer;
        this.subject = subject;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, since this listener is attached only to the positive
        // button.
        LectureCancelDetailViewModel viewModel = LectureCancelDetailActivity.viewModelOf(this.observer.activity);
        // コルーチンで登録解除を実行する
        new UnregisterAction(viewModel, subject).launch();
    }
}
