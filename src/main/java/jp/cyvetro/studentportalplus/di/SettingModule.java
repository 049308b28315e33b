package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.setting.SettingFragment;

/**
 * Abstract holder for the SettingFragment injector builder; declares nothing else.
 */
public abstract class SettingModule {

    // Injector for SettingFragment.
    public interface Builder extends a.a.b_2<SettingFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<SettingFragment> {
        }
    }
}
