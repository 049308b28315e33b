/*
 * Binds the class-detail layout to MyClassDetailViewModel. It observes the view model's myClass
 * LiveData, passes the current CourseItem to the included content binding, and sets the collapsing
 * toolbar's background color and title from it. A fab tap goes through a ClickHandler back into
 * onClick, which posts the shown class's id to startEditActivity. setViewModel, LiveData changes
 * and invalidateAll set dirty bits under the object lock; executeBindings drains them once per
 * pass and then runs the content binding.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailViewModel;

public final class MyClassDetailBindingImpl extends MyClassDetailBinding implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 coordinator root, 1 collapsing toolbar, 2 fab, 3 included content_my_class
        // binding, plus 4 app bar and 5 toolbar, which are found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"content_my_class"},
                new int[] {3}, new int[] {R.layout.content_my_class});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final MyClassContentBinding contentBinding;
    private final View.OnClickListener callback;
    // Dirty bits: 1 = view model's class data changed, 2 = view model set, 4 = initial binding
    private long dirtyFlags = -1;

    public MyClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[4],
                (FloatingActionButton) bindings[2], (Toolbar) bindings[5],
                (CollapsingToolbarLayout) bindings[1]);
        this.fab.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // setContainedBinding records this binding as the parent of the included one.
        this.contentBinding = (MyClassContentBinding) bindings[3];
        setContainedBinding(contentBinding);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll(). invalidateAll() sets bit 4, which is the bit
        // executeBindings() uses to attach this callback to the fab.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(int fieldId) {
        // Field 0 is the myClass LiveData registered in executeBindings, so a new value sets bit 1
        // and the toolbar and content are rebound.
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
        // The included content binding gets the same owner, so its LiveData follows this screen's
        // lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 3 is the variable id that setVariable also accepts.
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

    /**
     * sourceId is not checked, since this binding creates only one ClickHandler, with id 1. The id
     * of the current myClass value is passed to startEditActivity; before it is loaded, or when the
     * class is gone, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        MyClassDetailViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            LiveData<CourseItem> viewModelMyClass = viewModel.myClass;
            if (viewModelMyClass != null) {
                final CourseItem data = viewModelMyClass.getValue();
                if (data != null) {
                    // Click callbacks run on the main thread, which LiveData.setValue requires.
                    viewModel.startEditActivity.setValue(Long.valueOf(data.id));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((MyClassDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when there is no view model or no loaded class, so the toolbar gets
        // color 0, which becomes a transparent ColorDrawable, and a null title.
        int viewModelMyClassColor = 0;
        MyClassDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelMyClassTitle = null;
        LiveData<CourseItem> viewModelMyClass = null;
        CourseItem viewModelMyClassValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelMyClass = viewModel.myClass;
            }
            // Called even with null, so replacing or clearing the view model unregisters the old
            // LiveData at slot 0 before any new one is watched.
            updateLiveDataRegistration(0, viewModelMyClass);

            if (viewModelMyClass != null) {
                viewModelMyClassValue = viewModelMyClass.getValue();
            }

            if (viewModelMyClassValue != null) {
                viewModelMyClassTitle = viewModelMyClassValue.subject;
                viewModelMyClassColor = viewModelMyClassValue.color;
            }
        }
        // Only the initial-binding bit attaches the listener, because it does not depend on the
        // view model; after setViewModel the flags are 2, and 2 & 4 is 0, so this is skipped while
        // 2 & 7 still rebinds the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentBinding.setMyClass(viewModelMyClassValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapsingToolbar,
                    androidx.databinding.adapters.Converters.convertColorToDrawable((int) viewModelMyClassColor));
            this.collapsingToolbar.setTitle(viewModelMyClassTitle);
        }
        // Flushes the content binding after setMyClass, so the class it was just given is shown in
        // the same pass.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void invalidateAll() {
        // Assigned rather than OR-ed, because bit 4 alone passes every mask in executeBindings().
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both layouts are fully rebound.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or the content binding reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
