/*
 * Plugs notices into the shared section-list screen. The list and its filter both come from
 * MainViewModel, where setting noticeFilter re-runs the notices query. Rows use item_notice, the
 * filter dialog uses dialog_notice_filter, and a tap opens the notice's detail screen by its id.
 */
package jp.cyvetro.studentportalplus.ui.notice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.ui.SectionListFragment;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;

/**
 * Notices, filtered.
 */
public final class NoticeFragment extends SectionListFragment<FavoriteItem> {
    @Override
    protected LiveData<List<FavoriteItem>> items() {
        return viewModel(MainViewModel.class).notices;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_notice;
    }

    @Override
    protected void open(FavoriteItem item) {
        startActivity(NoticeDetailActivity.newIntent(requireContext(), item.id));
    }

    @Override
    protected MutableLiveData<ContentFilter> filter() {
        // The mutable holder is returned, so a new filter set on it reaches the notices list
        // through MainViewModel's switchMap.
        return viewModel(MainViewModel.class).noticeFilter;
    }

    @Override
    protected int filterLayout() {
        return R.layout.dialog_notice_filter;
    }
}
