/*
 * Declares the AndroidInjector type for MainActivity, with a nested abstract builder that
 * dagger.android uses to create it.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.main.MainActivity;

public abstract class MainModule {

    // Injector for MainActivity.
    public interface Builder extends AndroidInjector<MainActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
