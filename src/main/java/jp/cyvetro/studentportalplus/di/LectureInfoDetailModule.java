/*
 * Declares the AndroidInjector type for LectureInfoDetailActivity, plus a nested abstract builder
 * extending AndroidInjector.Builder for that activity, for dagger.android injection.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;

public abstract class LectureInfoDetailModule {

    // Injector for LectureInfoDetailActivity.
    public interface Builder extends AndroidInjector<LectureInfoDetailActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<LectureInfoDetailActivity> {
        }
    }
}
