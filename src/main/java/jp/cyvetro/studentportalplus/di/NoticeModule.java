package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.notice.NoticeFragment;

/**
 * Abstract holder for the NoticeFragment injector builder; declares nothing else.
 */
public abstract class NoticeModule {

    // Injector for NoticeFragment.
    public interface Builder extends a.a.b_2<NoticeFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<NoticeFragment> {
        }
    }
}
