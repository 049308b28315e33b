/*
 * Shows a FavoriteItem's detail text and date in two text views. setFavorite, or setVariable with
 * id 1, stores the item and raises a bit. executeBindings() takes and clears the flags under the
 * lock and, if either bit is set, writes both views together. A null item clears both views: null
 * goes to the text adapter and to BindingAdapters.setDate.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

/**
 * Binds a notice's body and date. Dirty bits: 1 = notice replaced, 2 = everything.
 */
public final class ContentNoticeDetailBindingImpl extends ContentNoticeDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final NestedScrollView scrollView;
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContentNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 scroll view, 1 body, 2 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.detail.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFavorite(FavoriteItem favorite) {
        this.favorite = favorite;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) return false;
        setFavorite((FavoriteItem) variable);
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteItem favorite = this.favorite;
        String detail = null;
        Date date = null;
        // Example: flags of 1 or 2 give a nonzero result for & 3, and both views are rewritten.
        // Flags of 0 skip the write.
        if ((dirtyFlags & 3L) != 0L) {
            if (favorite != null) {
                detail = favorite.detail;
                date = favorite.date;
            }
            TextViewBindingAdapter.setText(this.detail, detail);
            // The date formatting lives in BindingAdapters.setDate, which also receives null when
            // no item is bound.
            BindingAdapters.setDate(this.date, date);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
