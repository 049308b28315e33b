/*
 * Declares the dagger.android injector type for MyClassEditActivity, with a nested abstract
 * AndroidInjector.Builder for that activity.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;

public abstract class MyClassEditModule {

    // Injector for MyClassEditActivity.
    public interface Builder extends AndroidInjector<MyClassEditActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<MyClassEditActivity> {
        }
    }
}
