package jp.cyvetro.studentportalplus.ui.lectureinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.ui.SectionListFragment;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

/**
 * Lecture information, filtered.
 */
public final class LectureInfoFragment extends SectionListFragment<Assignment> {
    @Override
    protected LiveData<List<Assignment>> items() {
        return viewModel(MainViewModel.class).lectureInfos;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_lecture;
    }

    @Override
    protected void open(Assignment item) {
        startActivity(LectureInfoDetailActivity.newIntent(requireContext(), item.id));
    }

    @Override
    protected MutableLiveData<ContentFilter> filter() {
        return viewModel(MainViewModel.class).lectureInfoFilter;
    }
}
