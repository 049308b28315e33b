/*
 * Binds an item's title and subtitle to a row's two text views using dirty-flag bits. setItem and
 * invalidateAll set bits and ask for a rebind. executeBindings later takes the bits and clears
 * them under the lock, then writes the text. The icon view is mapped but never written here.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.IconTextItem;

public final class IconTextItemBindingImpl extends IconTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon has an id but no binding expression, so it is mapped to slot 3; the title and
        // subtitle take slots 1 and 2 from their tags.
        sViewsWithIds.put(R.id.icon, 3);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; starting at -1 marks every bit
     * dirty.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    public IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[3],
            (TextView) bindings[1],
            (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the item bit, which is harmless because both
                // bits fall under the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(IconTextItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 1 is the item; setVariable routes the same id back here.
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((IconTextItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setItem that arrives mid-execution
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSubtitle = null;
        String itemTitle = null;
        IconTextItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, so both text views are cleared rather
                // than left with stale text.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
        }
    }
}
