/*
 * Base of the main screen's list sections. It injects the factory on attach, inflates
 * fragment_list with an ItemAdapter, and redraws whenever items emits, showing a note when the
 * list is empty. Subclasses give items, the row layout and open. One that returns a filter gets a
 * filter dialog in the menu, whose OK builds a new ContentFilter from the dialog's controls; one
 * without gets the add action.
 */
package jp.cyvetro.studentportalplus.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.StudentPortalPlus;
import jp.cyvetro.studentportalplus.binding.FilterBindingBase;
import jp.cyvetro.studentportalplus.binding.RecyclerNoteBinding;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

/**
 * A section of the main screen that lists items (fragment_list); a tap opens one. A list with a
 * filter offers its dialog in the menu, the others an add action.
 */
public abstract class SectionListFragment<T> extends Fragment {
    public ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injected in onAttach, so viewModelFactory is set before onCreateView asks for any view
        // model.
        StudentPortalPlus.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerNoteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // emptyLayout is 0, so a list given here must contain no null item; the note below shows
        // the empty state instead.
        ItemAdapter<T> adapter = new ItemAdapter<>(itemLayout(), 0, this::open);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The observer is tied to the view's lifecycle, so it ends with the view, and a recreated
        // view does not leave an old observer feeding a discarded adapter.
        items().observe(getViewLifecycleOwner(), items -> {
            adapter.submit(items);
            // The note shows only when the list is empty; items must never emit null.
            BindingAdapters.setVisible(binding.note, items.isEmpty());
        });
        return binding.getRoot();
    }

    /** A view model of the main screen, shared by its sections. */
    protected final <V extends ViewModel> V viewModel(Class<V> modelClass) {
        // Scoped to the activity, so every section of the main screen gets the same instance for a
        // given class.
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(modelClass);
    }

    protected abstract LiveData<List<T>> items();

    protected abstract int itemLayout();

    protected abstract void open(T item);

    /** The filter the list follows; null for none. */
    protected MutableLiveData<ContentFilter> filter() {
        return null;
    }

    protected int filterLayout() {
        return R.layout.dialog_lecture_filter;
    }

    /** Sets up the filter dialog's views. */
    protected void prepare(FilterBindingBase dialog) {
    }

    /** The add action of a list without a filter. */
    protected void add() {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.list, menu);
        // filter() is called here and again when the dialog opens and closes, so an override must
        // keep returning the same object for the menu and the dialog to agree.
        menu.findItem(R.id.action_filter).setVisible(filter() != null);
        menu.findItem(R.id.action_add).setVisible(filter() == null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            add();
            return true;
        }
        // Any other menu item goes to the default handling.
        if (item.getItemId() != R.id.action_filter) return super.onOptionsItemSelected(item);
        // Inflated without a parent because the AlertDialog holds the view. filterLayout must name
        // a layout whose binding is a FilterBindingBase.
        FilterBindingBase dialog = DataBindingUtil.inflate(getLayoutInflater(), filterLayout(), null, false);
        // The dialog starts from the current filter. prepare runs after the bindings are applied,
        // so it can adjust views that already show those values.
        dialog.setItem(filter().getValue());
        dialog.executePendingBindings();
        prepare(dialog);
        // OK replaces the filter with a new ContentFilter instead of changing the old one, so
        // observers of filter() see a new value. The spinner position maps to PeriodUnit by
        // declaration order; for example, position 2 is WEEK.
        new AlertDialog.Builder(requireContext()).setTitle(R.string.title_filter).setView(dialog.getRoot())
                .setPositiveButton(android.R.string.ok, (view, which) -> filter().setValue(new ContentFilter(
                        ContentFilter.PeriodUnit.values()[dialog.periodSpinner.getSelectedItemPosition()],
                        dialog.onlyFavoritesChip.isChecked(), dialog.excludeCancelledChip.isChecked(),
                        dialog.showAllChip.isChecked())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
