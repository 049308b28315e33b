package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing. The root WebView is the only view, and no flag leads to a view update.
 */
public final class WebViewBindingImpl extends WebViewBindingBase {

    private static final ViewDataBinding.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(androidx.databinding.f bindingComponent, View root) {
        // One slot: index 0 is the WebView root. There are no includes or extra ids.
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((WebView) bindings[0]));
        this.webView.setTag(null);
        a(root);
        d();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        // Only clears the flags, because there is no value to push.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1;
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
