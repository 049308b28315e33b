package jp.cyvetro.studentportalplus.ui.list;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.ui.SectionListFragment;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;
import jp.cyvetro.studentportalplus.ui.timetable.TimetableViewModel;

/**
 * My classes, with a lock on those from the portal; a class can be added.
 */
public final class ListFragment extends SectionListFragment<CourseItem> {
    @Override
    protected LiveData<List<CourseItem>> items() {
        return viewModel(TimetableViewModel.class).myClasses;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_list_my_class;
    }

    @Override
    protected void open(CourseItem item) {
        startActivity(MyClassDetailActivity.newIntent(requireContext(), item.id));
    }

    @Override
    protected void add() {
        startActivity(MyClassEditActivity.newIntent(requireContext(), 0));
    }
}
