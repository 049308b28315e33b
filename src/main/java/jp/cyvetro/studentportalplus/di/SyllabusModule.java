/*
 * Declares the dagger.android injector type for SyllabusFragment, with a nested abstract
 * AndroidInjector.Builder for that fragment.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.syllabus.SyllabusFragment;

public abstract class SyllabusModule {

    // Injector for SyllabusFragment.
    public interface Builder extends AndroidInjector<SyllabusFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<SyllabusFragment> {
        }
    }
}
