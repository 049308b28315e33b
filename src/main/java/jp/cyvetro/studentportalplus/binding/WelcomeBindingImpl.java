package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a.c_2$1;

import com.google.android.material.button.MaterialButton;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.welcome.WelcomeViewModel;

/**
 * Binds viewModel.agreed to the check box both ways. The button is enabled only while agreed is
 * true, and its clicks go to agreeEvent. Dirty bits: 1 = agreed changed, 2 = view model replaced,
 * 4 = from d(), which attaches the listeners.
 */
public final class WelcomeBindingImpl extends WelcomeBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots: 0 root, 1 check box, 2 button, 3 header image, 4 web view. That is 5 in total,
        // the count passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callback;

    // Writes the check box state back into the view model
    private androidx.databinding.h listener = new androidx.databinding.h() {
        @Override
        public final void a() {
            final boolean value = checkBox.isChecked();
            WelcomeViewModel viewModel = WelcomeBindingImpl.this.mViewModel;
            final boolean viewModelNull = viewModel != null;
            // A toggle made while there is no view model or no agreed field is not stored
            // anywhere.
            if (!viewModelNull) return;

            androidx.databinding.k observableBoolean = viewModel.agreed;
            final boolean observableNull = observableBoolean != null;
            if (!observableNull) return;

            observableBoolean.a(value);
        }
    };

    private long mDirtyFlags = -1L;

    public WelcomeBindingImpl(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(final androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((CheckBox) bindings[1]), ((ImageView) bindings[3]), ((MaterialButton) bindings[2]), ((WebView) bindings[4]));
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        a(root);
        // This must exist before d() raises bit 4, because c() attaches it to the button when
        // handling that bit.
        this.callback = new ClickHandler(this, 1);
        d();
    }

    @Override
    public final void setViewModel(WelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        a(3);
        super.g();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChange(fieldId);
        }
        return false;
    }

    private boolean onCheckedChange(int fieldId) {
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
        // Clicks made before a view model is set are ignored.
        if (!viewModelNull) return;

        viewModel.agreeEvent.b(b.t.a);
    }

    @Override
    public final void c() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WelcomeViewModel viewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 reads agreed again and updates both views.
        final long dirtyFlagsLocal = dirtyFlag & 7;
        boolean boolean0 = false;
        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            androidx.databinding.k observableBoolean = viewModel != null ? viewModel.agreed : null;
            a(0, observableBoolean);
            boolean observableNotNull = observableBoolean != null;
            // A null view model or agreed field leaves this false, so the check box is cleared and
            // the button disabled.
            if (observableNotNull) boolean0 = observableBoolean.mValue;
        }

        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            androidx.databinding.a.c_2.a(checkBox, boolean0);
            button.setEnabled(boolean0);
        }
        // Listeners are attached only on the pass after d(), not on each value change.
        if ((dirtyFlag & 4) != 0) {
            CompoundButton compoundButton = checkBox;
            androidx.databinding.h checkedListener = this.listener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                compoundButton.setOnCheckedChangeListener(new c_2$1(checkedListener));
            }
            button.setOnClickListener(callback);
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
