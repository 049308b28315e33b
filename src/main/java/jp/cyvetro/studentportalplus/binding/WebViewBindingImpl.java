/*
 * Binding for the single-WebView layout, which has no variables and no expressions. Its dirty flag
 * only records whether a pass is pending. invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings resets it to 0 without touching the view.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public final class WebViewBindingImpl extends WebViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views without expressions need ids, so no map is built.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, index 0, which holds the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((WebView) bindings[0]));
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
