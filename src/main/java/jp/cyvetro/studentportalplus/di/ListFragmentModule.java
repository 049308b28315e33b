/*
 * Declares the AndroidInjector type for ListFragment, with a nested abstract builder that
 * dagger.android uses to create it.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.list.ListFragment;

public abstract class ListFragmentModule {

    // Injector for ListFragment.
    public interface Builder extends AndroidInjector<ListFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<ListFragment> {
        }
    }
}
