package jp.cyvetro.studentportalplus.ui.lecturecancel;

/**
 * The dashboard binding's handler for cancellations. No expression of the layout calls it.
 */
public interface LectureCancelHandler {
}
