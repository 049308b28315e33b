/*
 * Binds the main activity's drawer layout to a MainViewModel, with the app_bar_main layout
 * included as a nested binding held in toolbar. Setting the view model sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock, passes
 * the view model to the nested binding and installs a reused listener that forwards navigation
 * item taps to the view model. Lifecycle owner, invalidation and the pending-bindings check are
 * each passed on to the nested binding as well.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

public final class ActivityMainBindingImpl extends MainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = local field 0 changed, 2 = view model set, 4 = initial binding
    private long dirtyFlags = -1;
    private NavigationItemListener navigationListener;

    static {
        // One include group on the root view (index 0): the app_bar_main layout fills slot 2 of
        // the 3 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"},
                new int[] {2}, new int[] {R.layout.app_bar_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 3 slots: 0 is the DrawerLayout, 1 the
        // NavigationView and 2 the included app bar binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarMainBinding) bindings[2],
                (DrawerLayout) bindings[0], (NavigationView) bindings[1]);
        // The tags were only needed to find views during mapping, so they are cleared once the
        // views are held.
        drawerLayout.setTag(null);
        navigationView.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so that the first pass binds everything.
        invalidateAll();
    }

    /**
     * Field id 0 means the observed object as a whole changed; returning true lets the base class
     * schedule a rebind, while other field ids are ignored.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed against the same
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 3 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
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
        // The snapshot and reset happen under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavigationItemListener viewModelListener = null;
        MainViewModel viewModel = this.viewModel;

        // Mask 0x6 covers a new view model (2) and initial binding (4); with a null view model
        // viewModelListener stays null, and the listener below is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // One listener instance serves every view model; only its viewModel reference is
                // swapped.
                if (navigationListener == null) {
                    navigationListener = new NavigationItemListener();
                }
                navigationListener.viewModel = viewModel;
                viewModelListener = navigationListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
            NavigationView ui = this.navigationView;
            ui.setNavigationItemSelectedListener(viewModelListener);
        }
        // Runs the nested binding's pending work in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 4 alone passes every mask in executeBindings(), so dropping
            // other pending bits loses nothing.
            dirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its own bindings are redone along with this
        // one's.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Installed only after its viewModel is assigned, so a tap reaches the current view model; the
     * boolean it returns tells NavigationView whether to show the item as selected.
     */
    public static final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
        MainViewModel viewModel;

        @Override
        public final boolean onNavigationItemSelected(MenuItem item) {
            return viewModel.onNavigationItemSelected(item);
        }
    }
}
