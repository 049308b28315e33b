package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import jp.cyvetro.studentportalplus.ui.Work;

/**
 * Unregisters the subject confirmed in the dialog.
 */
final class UnregisterAction extends Work {
    private final LectureCancelDetailViewModel viewModel;
    private final String subject;

    UnregisterAction(LectureCancelDetailViewModel viewModel, String subject) {
        this.viewModel = viewModel;
        this.subject = subject;
    }

    @Override
    protected void run() {
        viewModel.unregister(subject);
    }
}
