/*
 * Shows my classes as a grid of 5 columns by 7 rows. The view model comes from the main activity
 * and its factory, so the activity shares it. grid lays out each new list of classes in 35 cells
 * for the adapter, which has one layout for classes and one for empty cells and opens a class's
 * detail on tap.
 */
package jp.cyvetro.studentportalplus.ui.timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.TimetableBindingBase;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.ui.ItemAdapter;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;

/**
 * My classes in the weekday x period grid; a tap opens the class.
 */
public final class TimetableFragment extends Fragment {
    private static final int DAYS = 5;
    private static final int PERIODS = 7;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable, container, false);
        // The cast requires this fragment to live in MainActivity, whose viewModelFactory it
        // reads.
        MainActivity activity = (MainActivity) requireActivity();
        TimetableViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory)
                .get(TimetableViewModel.class);
        // The view's lifecycle, not the fragment's, so observers stop when the view is destroyed
        // and are not added twice when it is recreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        ItemAdapter<CourseItem> adapter = new ItemAdapter<>(R.layout.item_grid_my_class, R.layout.item_empty_my_class,
                item -> startActivity(MyClassDetailActivity.newIntent(activity, item.id)));
        binding.gridRecyclerView.setLayoutManager(new GridLayoutManager(activity, DAYS));
        binding.gridRecyclerView.setAdapter(adapter);
        viewModel.myClasses.observe(getViewLifecycleOwner(), classes -> adapter.submit(grid(classes)));
        return binding.getRoot();
    }

    /** The cells row by row, a period per row and a weekday per column; null where no class is. */
    static List<CourseItem> grid(List<CourseItem> classes) {
        // Starts with DAYS * PERIODS = 35 nulls, so every cell exists before any is set.
        List<CourseItem> cells = new ArrayList<>(Collections.nCopies(DAYS * PERIODS, null));
        for (CourseItem item : classes) {
            int day = item.dayOfWeek.ordinal();
            // Period 2 on day ordinal 3 gives (2 - 1) * 5 + 3 = 8.
            int cell = (item.period - 1) * DAYS + day;
            // The range checks come before cells.get, so a period of 0 or above 7, whose cell
            // would be out of bounds, is skipped without a lookup. Day ordinals 5 and up are
            // skipped too. When two classes share a cell, the first one in the list keeps it.
            if (day < DAYS && item.period >= 1 && item.period <= PERIODS && cells.get(cell) == null) {
                cells.set(cell, item);
            }
        }
        return cells;
    }
}
