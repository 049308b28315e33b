package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.lecturecancel.LectureCancelFragment;

/**
 * Abstract holder for the LectureCancelFragment injector builder; nothing else declared.
 */
public abstract class LectureCancelModule {

    // Injector for LectureCancelFragment.
    public interface Builder extends a.a.b_2<LectureCancelFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<LectureCancelFragment> {
        }
    }
}
