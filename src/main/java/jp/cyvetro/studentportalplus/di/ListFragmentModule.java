package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.list.ListFragment;

/**
 * Abstract holder for the ListFragment injector builder; declares nothing else.
 */
public abstract class ListFragmentModule {

    // Injector for ListFragment.
    public interface Builder extends a.a.b_2<ListFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<ListFragment> {
        }
    }
}
