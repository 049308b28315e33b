/*
 * Shows either a loading view or the timetable content, driven by the isLoading LiveData of a
 * TimetableViewModel. setViewModel stores the model and sets bit 0x2, invalidateAll sets 0x4, and
 * a change in isLoading reaches onFieldChange as local field 0 and sets 0x1. executeBindings runs
 * on any of the three, re-registers the observer on the current LiveData, and passes the loading
 * flag to progressView and its negation to contentView. The many headers, dividers and period
 * labels are only collected for the caller; nothing here writes to them.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.ui.timetable.TimetableViewModel;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

public final class TimetableBinding extends TimetableBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Note, corner, the five weekday headers, the grid recycler, and the divider, time and
        // header of each of the seven periods are found by id in slots 3 to 31. Slots 1 and 2 are
        // the two tagged views that switch with loading.
        sViewsWithIds.put(R.id.note, 3);
        sViewsWithIds.put(R.id.corner, 4);
        sViewsWithIds.put(R.id.monday_header, 5);
        sViewsWithIds.put(R.id.tuesday_header, 6);
        sViewsWithIds.put(R.id.wednesday_header, 7);
        sViewsWithIds.put(R.id.thursday_header, 8);
        sViewsWithIds.put(R.id.friday_header, 9);
        sViewsWithIds.put(R.id.grid_recycler_view, 10);
        sViewsWithIds.put(R.id.period1_divider, 11);
        sViewsWithIds.put(R.id.period1_time, 12);
        sViewsWithIds.put(R.id.period1_header, 13);
        sViewsWithIds.put(R.id.period2_divider, 14);
        sViewsWithIds.put(R.id.period2_time, 15);
        sViewsWithIds.put(R.id.period2_header, 16);
        sViewsWithIds.put(R.id.period3_divider, 17);
        sViewsWithIds.put(R.id.period3_time, 18);
        sViewsWithIds.put(R.id.period3_header, 19);
        sViewsWithIds.put(R.id.period4_divider, 20);
        sViewsWithIds.put(R.id.period4_time, 21);
        sViewsWithIds.put(R.id.period4_header, 22);
        sViewsWithIds.put(R.id.period5_divider, 23);
        sViewsWithIds.put(R.id.period5_time, 24);
        sViewsWithIds.put(R.id.period5_header, 25);
        sViewsWithIds.put(R.id.period6_divider, 26);
        sViewsWithIds.put(R.id.period6_time, 27);
        sViewsWithIds.put(R.id.period6_header, 28);
        sViewsWithIds.put(R.id.period7_divider, 29);
        sViewsWithIds.put(R.id.period7_time, 30);
        sViewsWithIds.put(R.id.period7_header, 31);
    }
    // views
    private final android.widget.FrameLayout gridLayout;

    public TimetableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty-two slots, 0 to 31; slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TimetableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the two switched views and the root.
        this.progressView.setTag(null);
        this.contentView.setTag(null);
        this.gridLayout = (android.widget.FrameLayout) bindings[0];
        this.gridLayout.setTag(null);
        setRootTag(root);
        // Starts with only the refresh bit, so the first pass runs even without a view model and
        // treats loading as false.
        invalidateAll();
    }

    /**
     * Called for LiveData changes on local field 0. Only fieldId 0 sets bit 0x1 and returns true,
     * which tells the base class to request a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(TimetableViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass look up the new model's isLoading and move the observer
            // to it; 3 is the id setVariable routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is registered; other indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((TimetableViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimetableViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingBoxedViewModelLoadingGetValue = false;
        boolean contentViewBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // A null view model leaves viewModelLoading null, and registering null removes
                    // any observer left on an earlier model's LiveData.
                    viewModelLoading = viewModel.isLoading;
                }
                // Registering on each pass keeps the observer on whichever LiveData the current
                // model holds; without it, a replaced model's loading changes would never reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // counts as not loading.
                viewModelLoadingBoxedViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                contentViewBooleanFalse = !viewModelLoadingBoxedViewModelLoadingGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Exactly one of the two views receives true: loading true gives progressView true
                // and contentView false, and not loading gives the reverse.
                BindingAdapters.setInvisible(this.progressView, viewModelLoadingBoxedViewModelLoadingGetValue);
                BindingAdapters.setInvisible(this.contentView, contentViewBooleanFalse);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh bit, and the mask 0x7 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
