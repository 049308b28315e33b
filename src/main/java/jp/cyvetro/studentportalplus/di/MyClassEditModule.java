package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;

/**
 * Abstract holder for the MyClassEditActivity injector builder; nothing else declared.
 */
public abstract class MyClassEditModule {

    // Injector for MyClassEditActivity.
    public interface Builder extends a.a.b_2<MyClassEditActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<MyClassEditActivity> {
        }
    }
}
