package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.main.MainActivity;

/**
 * Abstract holder for the MainActivity injector builder; declares nothing else.
 */
public abstract class MainModule {

    // Injector for MainActivity.
    public interface Builder extends a.a.b_2<MainActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<MainActivity> {
        }
    }
}
