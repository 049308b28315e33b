/*
 * Declares the dagger.android injector type for LoginActivity, with a nested abstract
 * AndroidInjector.Builder for it.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.login.LoginActivity;

public abstract class LoginModule {

    // Injector for LoginActivity.
    public interface Builder extends AndroidInjector<LoginActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
