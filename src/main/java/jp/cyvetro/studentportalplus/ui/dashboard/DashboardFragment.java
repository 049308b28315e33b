package jp.cyvetro.studentportalplus.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.HomeBinding;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.ui.ItemAdapter;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;
import jp.cyvetro.studentportalplus.ui.timetable.TimetableViewModel;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

/**
 * The main screen's first section: today's classes and the latest lecture information,
 * cancellations and notices; each card's button opens its section.
 */
public final class DashboardFragment extends Fragment {
    private static final int LATEST = 3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        MainActivity activity = (MainActivity) requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity, activity.viewModelFactory);
        MainViewModel main = provider.get(MainViewModel.class);
        binding.setMainHandler(main);
        show(binding.timetableRecycler, R.layout.item_small_my_class,
                Transformations.map(provider.get(TimetableViewModel.class).myClasses, DashboardFragment::today), null,
                item -> startActivity(MyClassDetailActivity.newIntent(activity, item.id)));
        show(binding.lectureInfoRecycler, R.layout.item_small_lecture, main.lectureInfos, binding.lectureInfoNote,
                (Assignment item) -> startActivity(LectureInfoDetailActivity.newIntent(activity, item.id)));
        show(binding.lectureCancelRecycler, R.layout.item_small_lecture, main.lectureCancels, binding.lectureCancelNote,
                (Lecture item) -> startActivity(LectureCancelDetailActivity.Launcher.newIntent(activity, item.id)));
        show(binding.noticeRecycler, R.layout.item_small_notice, main.notices, null,
                (FavoriteItem item) -> startActivity(NoticeDetailActivity.newIntent(activity, item.id)));
        return binding.getRoot();
    }

    /** The classes of today's weekday. */
    static List<CourseItem> today(List<CourseItem> classes) {
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        List<CourseItem> today = new ArrayList<>();
        for (CourseItem item : classes) {
            if (item.dayOfWeek.ordinal() == weekday) today.add(item);
        }
        return today;
    }

    /** The first items of a list; note, if any, shows when it is empty. */
    private <T> void show(RecyclerView view, int layout, LiveData<List<T>> items, View note, Consumer<T> open) {
        ItemAdapter<T> adapter = new ItemAdapter<>(layout, 0, open);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter);
        items.observe(getViewLifecycleOwner(), list -> {
            adapter.submit(list.subList(0, Math.min(LATEST, list.size())));
            if (note != null) BindingAdapters.setVisible(note, list.isEmpty());
        });
    }
}
