/*
 * Declares the dagger.android injector type for LectureCancelFragment, with a nested abstract
 * builder extending AndroidInjector.Builder for that same fragment.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.lecturecancel.LectureCancelFragment;

public abstract class LectureCancelModule {

    // Injector for LectureCancelFragment.
    public interface Builder extends AndroidInjector<LectureCancelFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<LectureCancelFragment> {
        }
    }
}
