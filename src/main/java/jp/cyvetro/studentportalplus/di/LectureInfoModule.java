/*
 * Declares the dagger.android injector type for LectureInfoFragment, with a nested abstract
 * AndroidInjector.Builder for that fragment.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.lectureinfo.LectureInfoFragment;

public abstract class LectureInfoModule {

    // Injector for LectureInfoFragment.
    public interface Builder extends AndroidInjector<LectureInfoFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<LectureInfoFragment> {
        }
    }
}
