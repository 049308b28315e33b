package jp.cyvetro.studentportalplus.ui.lecturecancel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.FilterBindingBase;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.ui.SectionListFragment;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

/**
 * Lecture cancellations, filtered.
 */
public final class LectureCancelFragment extends SectionListFragment<Lecture> {
    @Override
    protected LiveData<List<Lecture>> items() {
        return viewModel(MainViewModel.class).lectureCancels;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_lecture;
    }

    @Override
    protected void open(Lecture item) {
        startActivity(LectureCancelDetailActivity.Launcher.newIntent(requireContext(), item.id));
    }

    @Override
    protected MutableLiveData<ContentFilter> filter() {
        return viewModel(MainViewModel.class).lectureCancelFilter;
    }

    /** Leaving out cancellations applies to lecture information only. */
    @Override
    protected void prepare(FilterBindingBase dialog) {
        dialog.excludeCancelledChip.setVisibility(View.GONE);
    }
}
