/*
 * Declares the AndroidInjector type for NoticeDetailActivity, with a nested abstract builder that
 * dagger.android uses to create it.
 */
package jp.cyvetro.studentportalplus.di;

import dagger.android.AndroidInjector;

import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;

public abstract class NoticeDetailModule {

    // Injector for NoticeDetailActivity.
    public interface Builder extends AndroidInjector<NoticeDetailActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<NoticeDetailActivity> {
        }
    }
}
