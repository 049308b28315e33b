/*
 * Declares the dagger.android injector type for NoticeFragment, with a nested abstract
 * AndroidInjector.Builder for that fragment.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.notice.NoticeFragment;

public abstract class NoticeModule {

    // Injector for NoticeFragment.
    public interface Builder extends AndroidInjector<NoticeFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<NoticeFragment> {
        }
    }
}
