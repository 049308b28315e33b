package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;

/**
 * Abstract holder for the LectureCancelDetailActivity injector builder; it declares nothing else.
 */
public abstract class LectureCancelDetailModule {

    // Injector for LectureCancelDetailActivity.
    public interface Builder extends a.a.b_2<LectureCancelDetailActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<LectureCancelDetailActivity> {
        }
    }
}
