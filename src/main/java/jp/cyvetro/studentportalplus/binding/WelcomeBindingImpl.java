/*
 * Connects the welcome screen to WelcomeViewModel in both directions. Changes arrive as dirty
 * bits, from setViewModel, from the observed agreed flag through onFieldChange, or from
 * invalidateAll, and executeBindings applies them on a later pass. User input goes out through the
 * inverse listener, which writes the check box state into agreed, and through onClick, which posts
 * to agreeEvent. The registration in slot 0 is refreshed on each dirty pass so it follows the
 * current view model's flag.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.button.MaterialButton;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.welcome.WelcomeViewModel;

/**
 * Binds viewModel.agreed to the check box both ways. The button is enabled only while agreed is
 * true, and its clicks go to agreeEvent. Dirty bits: 1 = agreed changed, 2 = view model replaced,
 * 4 = from invalidateAll(), which attaches the listeners.
 */
public final class WelcomeBindingImpl extends WelcomeBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header image and the WebView have ids without expressions; they sit in slots 3
        // and 4.
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Single click listener for the button; the id 1 it was built with comes back as sourceId in
     * onClick.
     */
    private final View.OnClickListener callback;

    // Writes the check box state back into the view model
    private androidx.databinding.InverseBindingListener listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean value = checkBox.isChecked();
            WelcomeViewModel viewModel = WelcomeBindingImpl.this.mViewModel;
            // The flag is true when a view model exists; with no view model, or no agreed field,
            // the user's change is not stored.
            final boolean viewModelNull = viewModel != null;
            if (!viewModelNull) return;

            androidx.databinding.ObservableBoolean observableBoolean = viewModel.agreed;
            final boolean observableNull = observableBoolean != null;
            if (!observableNull) return;

            // Setting agreed fires the registration made in executeBindings, which raises bit 1
            // and rebinds the check box and button from the new value.
            observableBoolean.set(value);
        }
    };

    private long mDirtyFlags = -1L;

    public WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root layout, check box, button, header image and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((CheckBox) bindings[1]), ((ImageView) bindings[3]), ((MaterialButton) bindings[2]), ((WebView) bindings[4]));
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // This must exist before invalidateAll() raises bit 4, because executeBindings() attaches
        // it to the button when handling that bit.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(WelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Uses id 3, the one setVariable routes to setViewModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the agreed flag registered in executeBindings; no other slot is registered, so
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onCheckedChange(fieldId);
        }
        return false;
    }

    private boolean onCheckedChange(int fieldId) {
        // ObservableBoolean.set reports its change with field id 0. Raising bit 1 and returning
        // true makes the base class request a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        WelcomeViewModel viewModel = this.mViewModel;
        final boolean viewModelNull = viewModel != null;
        // With no view model the click is dropped; otherwise agreeEvent receives Unit, so only the
        // fact of the click is passed on.
        if (!viewModelNull) return;

        viewModel.agreeEvent.setValue(kotlin.Unit.INSTANCE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is accepted; others return false.
        if (variableId == 3) {
            setViewModel((WelcomeViewModel) variable);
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

        WelcomeViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change re-reads agreed: flags 1 after a toggle, or
        // 2 after a new view model, both rebind the check box and button.
        final long dirtyFlagsLocal = dirtyFlag & 7;
        boolean agreed = false;
        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            androidx.databinding.ObservableBoolean observableBoolean = viewModel != null ? viewModel.agreed : null;
            // Passing null unregisters the previous flag, so swapping view models moves the
            // observation to the new one. With no flag, agreed stays false, leaving the box
            // unchecked and the button disabled.
            updateRegistration(0, observableBoolean);
            boolean observableNotNull = observableBoolean != null;
            if (observableNotNull) agreed = observableBoolean.get();
        }

        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs,
            // so the inverse listener is not fired again with the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, agreed);
            button.setEnabled(agreed);
        }
        // Listeners are attached only on the pass after invalidateAll(), not on each value change.
        if ((dirtyFlag & 4) != 0) {
            CompoundButton compoundButton = checkBox;
            androidx.databinding.InverseBindingListener checkedListener = this.listener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                // A null first argument installs only the inverse listener as the check box's
                // change listener.
                CompoundButtonBindingAdapter.setListeners(compoundButton, null, checkedListener);
            }
            button.setOnClickListener(callback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is pending, and mask 7 in executeBindings covers it, so this pass both
            // rebinds the views and attaches the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each view model change
            // or agreed toggle until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

}
