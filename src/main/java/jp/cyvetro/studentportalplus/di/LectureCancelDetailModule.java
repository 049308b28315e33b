/*
 * Declares the AndroidInjector type that dagger.android uses to inject
 * LectureCancelDetailActivity, with a nested abstract builder that creates that injector.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;

public abstract class LectureCancelDetailModule {

    // Injector for LectureCancelDetailActivity.
    public interface Builder extends AndroidInjector<LectureCancelDetailActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<LectureCancelDetailActivity> {
        }
    }
}
