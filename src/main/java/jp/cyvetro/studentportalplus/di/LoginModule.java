package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.login.LoginActivity;

/**
 * Abstract holder for the LoginActivity injector builder; declares nothing else.
 */
public abstract class LoginModule {

    // Injector for LoginActivity.
    public interface Builder extends a.a.b_2<LoginActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<LoginActivity> {
        }
    }
}
