/*
 * Keeps a SwipeRefreshLayout's spinner in step with MainViewModel.refreshing and forwards
 * pull-to-refresh gestures to MainViewModel.refresh(). setViewModel and changes of the observed
 * ObservableBoolean raise dirty bits and request a rebind. executeBindings() later takes and
 * clears the bits under the lock, registers the current observable again and writes the view. The
 * refresh listener is attached only on the pass that follows invalidateAll().
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.RefreshHandler;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

/**
 * Dirty bits: 1 = refreshing changed, 2 = view model replaced, 4 = from invalidateAll(), which
 * attaches the refresh listener.
 */
public final class AppBarMainBindingImpl extends AppBarMainBinding implements RefreshHandler.RefreshListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots: 0 root, 1 refresh layout, 2 toolbar, 3 container. That is 4 in total, the count
        // passed below.
        sViewsWithIds = new SparseIntArray();
        // The root and the refresh layout are not listed by id here, yet the constructor still
        // reads them from slots 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll() narrows this to 4.
     */
    private long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-element array by slot, and the private constructor casts the
        // entries into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout) bindings[3]), ((SwipeRefreshLayout) bindings[1]), ((Toolbar) bindings[2]));
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll() raises bit 4, and executeBindings() gives it to
        // the refresh layout when handling that bit.
        this.refreshListener = new RefreshHandler(this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 3 is the variable id that setVariable routes to setViewModel. Observers of that property
        // are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the refreshing ObservableBoolean registered in
                // executeBindings().
                return onLoadingChange(fieldId);
        }
        return false;
    }

    private boolean onLoadingChange(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true tells the base class the change matters, so a rebind follows.
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainViewModel viewModel = this.mViewModel;
        // Example: after setViewModel alone the flags are 2, so 2 & 7 = 2 and the spinner state is
        // rewritten, but no listener is set.
        final long dirtyFlagsLocal = dirtyFlag & 7;
        boolean refreshing = false;
        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            androidx.databinding.ObservableBoolean observableBoolean = viewModel != null ? viewModel.refreshing : null;
            // Passing null drops any earlier registration, so the flag of a replaced model no
            // longer triggers rebinds.
            updateRegistration(0, observableBoolean);
            boolean observableNotNull = observableBoolean != null;
            // With no view model or no refreshing field, the layout is set to not refreshing.
            if (observableNotNull) refreshing = observableBoolean.get();
        }

        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // The listener is set only on the pass after invalidateAll().
        if ((dirtyFlag & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits 1 and 2 are replaced by 4, which the
            // next pass handles as a full refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), because invalidateAll()
            // leaves bit 4 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void onRefresh() {
        // A pull made while no view model is set calls nothing.
        MainViewModel viewModel = this.mViewModel;
        final boolean viewModelNull = viewModel != null;
        if (!viewModelNull) return;

        viewModel.refresh();
    }

}
