/*
 * Declares the AndroidInjector type for MyClassDetailActivity, with a nested abstract builder
 * extending AndroidInjector.Builder for that same activity.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;

public abstract class MyClassDetailModule {

    // Injector for MyClassDetailActivity.
    public interface Builder extends AndroidInjector<MyClassDetailActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<MyClassDetailActivity> {
        }
    }
}
