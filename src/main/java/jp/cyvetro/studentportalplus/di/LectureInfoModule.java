package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.lectureinfo.LectureInfoFragment;

/**
 * Abstract holder for the LectureInfoFragment injector builder; nothing else declared.
 */
public abstract class LectureInfoModule {

    // Injector for LectureInfoFragment.
    public interface Builder extends a.a.b_2<LectureInfoFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<LectureInfoFragment> {
        }
    }
}
