package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;

/**
 * Abstract holder for the MyClassDetailActivity injector builder; nothing else declared.
 */
public abstract class MyClassDetailModule {

    // Injector for MyClassDetailActivity.
    public interface Builder extends a.a.b_2<MyClassDetailActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<MyClassDetailActivity> {
        }
    }
}
