/*
 * Binds the login form to its view model in both directions. Six view model members are watched as
 * local fields 0 to 5, with dirty bits 0x1 to 0x20. Bit 0x40 marks a new view model and bit 0x80 a
 * full refresh. Each section of executeBindings runs when its own bit, 0x40 or 0x80 is set. For
 * example, 0xc2 is 0x80, 0x40 and the password-error bit 0x2. The ID and password fields write
 * user edits back to the view model through inverse listeners, and the login button calls the view
 * model's login.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.login.LoginViewModel;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

public final class LoginBindingImpl extends LoginBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The info text has no expression, so only its id is mapped, to slot 9; every other view
        // gets its slot from a tag.
        sViewsWithIds.put(R.id.info, 9);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;
    private final View.OnClickListener loginClickListener;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ScrollView) bindings[2],
            (TextView) bindings[9],
            (MaterialButton) bindings[8],
            (TextView) bindings[7],
            (TextInputEditText) bindings[6],
            (TextInputLayout) bindings[5],
            (ProgressBar) bindings[1],
            (TextInputEditText) bindings[4],
            (TextInputLayout) bindings[3]
        );
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.idInput.setTag(null);
        this.idLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Button clicks reach onClick through this handler with source id 1.
        loginClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x80. Every section mask includes 0x80, so every
                // section still runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                return onChangeViewModelPasswordError(fieldId);
            case 2 :
                return onChangeViewModelPassword(fieldId);
            case 3 :
                return onChangeViewModelSubtitle(fieldId);
            case 4 :
                return onChangeViewModelId(fieldId);
            case 5 :
                return onChangeViewModelIdError(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        // Field id 0 is the whole-value change notice; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((LoginViewModel) variable);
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
        ObservableBoolean vmLoading = null;
        // safeUnbox turns a null Boolean into false, so a missing error value disables the error
        // display instead of throwing.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPasswordErrorValue = false;
        LiveEvent<Boolean> vmPasswordError = null;
        LoginViewModel vm = this.viewModel;
        boolean vmLoadingBoolean = false;
        boolean notVmLoadingBoolean = false;
        ObservableField<String> vmPassword = null;
        String vmPasswordValue = null;
        Boolean vmPasswordErrorValue = null;
        ObservableField<String> vmSubtitle = null;
        boolean vmSubtitleValueJavaLangObjectNull = false;
        String vmSubtitleValue = null;
        ObservableField<String> vmId = null;
        String vmIdValue = null;
        LiveEvent<Boolean> vmIdError = null;
        Boolean vmIdErrorValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIdErrorValue = false;

        // 0xff is the union of all eight bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                // The observable is re-registered on each pass so a new view model's field
                // replaces the old one.
                updateRegistration(0, vmLoading);


                if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingBoolean = vmLoading.get();
                    }


                    // read !vm.loading.get()
                    notVmLoadingBoolean = !vmLoadingBoolean;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.passwordError;
                    }
                // The error events are LiveData and use the LiveData registration, unlike the
                // Observable fields above.
                updateLiveDataRegistration(1, vmPasswordError);


                if (vmPasswordError != null) {
                        // read vm.passwordError.value
                        vmPasswordErrorValue = vmPasswordError.getValue();
                    }


                    // read safeUnbox(vm.passwordError.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmPasswordErrorValue = ViewDataBinding.safeUnbox(vmPasswordErrorValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                updateRegistration(2, vmPassword);


                if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordValue = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.subtitle;
                    }
                updateRegistration(3, vmSubtitle);


                if (vmSubtitle != null) {
                        // read vm.subtitle.get()
                        vmSubtitleValue = vmSubtitle.get();
                    }


                    // read vm.subtitle.get() != null
                    vmSubtitleValueJavaLangObjectNull = (vmSubtitleValue) != (null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.id
                        vmId = vm.id;
                    }
                updateRegistration(4, vmId);


                if (vmId != null) {
                        // read vm.id.get()
                        vmIdValue = vmId.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.idError
                        vmIdError = vm.idError;
                    }
                updateLiveDataRegistration(5, vmIdError);


                if (vmIdError != null) {
                        // read vm.idError.value
                        vmIdErrorValue = vmIdError.getValue();
                    }


                    // read safeUnbox(vm.idError.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmIdErrorValue = ViewDataBinding.safeUnbox(vmIdErrorValue);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisible(this.scrollView, notVmLoadingBoolean);
            BindingAdapters.setVisible(this.progressBar, vmLoadingBoolean);
        }
        // The click listener and the two text watchers are installed only on a full refresh; the
        // watchers connect edits to the inverse listeners below.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            // The inverse listener fields are instance initializers, so they are already set when
            // the constructor's invalidateAll runs.
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idInputandroidDatabindingAddedandroidDatabindingAdded);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidDatabindingAddedandroidDatabindingAdded);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, vmSubtitleValue);
            BindingAdapters.setVisible((View) this.subtitle, vmSubtitleValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A user edit written back through the inverse listener marks bit 0x10, which brings
            // this text back into the field.
            TextViewBindingAdapter.setText(this.idInput, vmIdValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Only error enabling is bound here, from the ID error event; error text is not set
            // here.
            this.idLayout.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIdErrorValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, vmPasswordValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.passwordLayout.setErrorEnabled(androidxDatabindingViewDataBindingSafeUnboxVmPasswordErrorValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        LoginViewModel vm = viewModel;

        if (vm != null) {
            // A null view model makes the click do nothing.
            vm.login();
        }
    }
    /**
     * Copies the ID field's current text into the view model's id. A null view model or a null
     * field skips the write.
     */
    private InverseBindingListener idInputandroidDatabindingAddedandroidDatabindingAdded = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.id.get()
            //         is vm.id.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(idInput);
            LoginViewModel vm = viewModel;

            if (vm != null) {
                ObservableField<String> vmId1 = vm.id;
                if (vmId1 != null) {
                    vmId1.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Mirrors the ID listener for the password field; it triggers the password bit 0x4 through the
     * field's change notice.
     */
    private InverseBindingListener passwordInputandroidDatabindingAddedandroidDatabindingAdded = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel vm = viewModel;

            if (vm != null) {
                ObservableField<String> vmPassword = vm.password;
                if (vmPassword != null) {
                    vmPassword.set(callbackArg0);
                }
            }
        }
    };
}
