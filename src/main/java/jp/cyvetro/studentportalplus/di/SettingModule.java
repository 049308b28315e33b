/*
 * Declares the AndroidInjector type for SettingFragment, with a nested abstract builder that
 * dagger.android uses to create it.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.setting.SettingFragment;

public abstract class SettingModule {

    // Injector for SettingFragment.
    public interface Builder extends AndroidInjector<SettingFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
