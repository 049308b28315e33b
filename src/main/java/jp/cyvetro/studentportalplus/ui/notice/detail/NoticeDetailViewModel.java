/*
 * Turns a notice id into the notice shown. favorite is built by Work.opened from noticeId, the
 * repository's notice lookup and its mark-read call. The nested Work flips the favourite flag of
 * the notice it is given, through the repository held by the view model.
 */
package jp.cyvetro.studentportalplus.ui.notice.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One notice, by noticeId; marked read when opened.
 */
public final class NoticeDetailViewModel extends ViewModel {
    private final Repository repository;
    public final MutableLiveData<Long> noticeId = new MutableLiveData<>();
    public final LiveData<FavoriteItem> favorite;

    public NoticeDetailViewModel(Repository repository) {
        this.repository = repository;
        favorite = Work.opened(noticeId, repository::notice, repository::markNoticeRead);
    }

    /** Toggles the notice's favourite mark. */
    public static final class LoadNoticeDetailCoroutine extends Work {
        private final NoticeDetailViewModel viewModel;
        private final FavoriteItem notice;

        public LoadNoticeDetailCoroutine(NoticeDetailViewModel viewModel, FavoriteItem notice,
                Continuation<? super Unit> continuation) {
            this.viewModel = viewModel;
            this.notice = notice;
        }

        @Override
        protected void run() {
            // Only the notice's id is used; the change goes through the view model's repository.
            viewModel.repository.toggleFavorite(notice.id);
        }
    }
}
