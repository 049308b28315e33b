package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;

/**
 * Abstract holder for the LectureInfoDetailActivity injector builder; it declares nothing else.
 */
public abstract class LectureInfoDetailModule {

    // Injector for LectureInfoDetailActivity.
    public interface Builder extends a.a.b_2<LectureInfoDetailActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<LectureInfoDetailActivity> {
        }
    }
}
