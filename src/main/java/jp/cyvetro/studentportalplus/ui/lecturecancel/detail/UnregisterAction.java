package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unregisters the subject confirmed in the dialog.
 */
final class UnregisterAction extends Work {
    private final LectureCancelDetailViewModel viewModel;
    private final String subject;

    UnregisterAction(LectureCancelDetailViewModel viewModel, String subject, Continuation<? super Unit> continuation) {
        this.viewModel = viewModel;
        this.subject = subject;
    }

    @Override
    protected void run() {
        viewModel.unregister(subject);
    }
}
