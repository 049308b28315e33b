package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;

/**
 * Abstract holder for the NoticeDetailActivity injector builder; nothing else declared.
 */
public abstract class NoticeDetailModule {

    // Injector for NoticeDetailActivity.
    public interface Builder extends a.a.b_2<NoticeDetailActivity> {
        abstract class BuilderBase extends a.a.b_2.a_2<NoticeDetailActivity> {
        }
    }
}
