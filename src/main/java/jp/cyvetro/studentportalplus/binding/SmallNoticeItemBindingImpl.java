/*
 * Fills a row's views from a FavoriteItem. setItem, or setVariable with id 1, stores the item,
 * raises a dirty bit under the lock and asks for a rebind. executeBindings later takes and clears
 * the bits and, if any are set, copies the title, date, read state and favourite state into the
 * views. The title and date are highlighted while the item is unread, and the icon follows the
 * favourite flag.
 */
package jp.cyvetro.studentportalplus.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

/**
 * Dirty bits: 0x1 means a new item was set, and 0x2 means everything must be rebound. Every update
 * path tests the combined mask 0x3.
 */
public final class SmallNoticeItemBindingImpl extends SmallNoticeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no expressions, so it takes slot 4 of the five mapped views
        // and keeps its tag.
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * Guarded by this object's lock, both where it is set and where it is read and cleared.
     */
    private long mDirtyFlags = -1L;

    public SmallNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds five views under the root and returns them in slots that the private
        // constructor casts: 0 root, 1 date, 2 title, 3 icon, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmallNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1],
            (View) bindings[4],
            (ImageView) bindings[3],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]
        );
        // These four were found by their binding tags during mapping; once they are held in fields
        // the tags are reset to null.
        this.dateText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so the binding can be fetched again from the view.
        setRootTag(root);
        // Flags start at -1 and are then reset to 0x2, so the first executeBindings fills every
        // view even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone passes every mask and earlier
                // bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 left by setItem before its pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes nothing, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setItem(FavoriteItem item) {
        // The item is stored before the bit is raised, so the pass that sees the bit also reads
        // this item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and is ignored, because the layout has no other variable.
        if (variableId == 1) {
            setItem((FavoriteItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setItem racing with this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleCharSequence = null;
        boolean itemVisible = false;
        Date itemDate = null;
        Drawable favoriteIconImageDrawable = null;
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        FavoriteItem item = this.item;
        boolean itemFavorite = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title and date become null and the flags false, so a reused
                // row is cleared instead of showing the previous lecture.
                if (item != null) {
                    // read item.title
                    titleCharSequence = item.title;
                    // read item.isRead
                    itemVisible = item.isRead;
                    // read item.date
                    itemDate = item.date;
                    // read item.favorite
                    itemFavorite = item.favorite;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !item.isRead
                itemVisible = !itemVisible;
            // icon resource chosen by item.favorite
            int favoriteIconRes = (itemFavorite) ? (R.drawable.ic_favorite_on) : (R.drawable.ic_favorite_off);


            // The icon is resolved on every pass, since both the on and off icons come from
            // resources.
            favoriteIconImageDrawable = getDrawableFromResource(favoriteIcon, favoriteIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setHighlighted(this.dateText, itemVisible);
            BindingAdapters.setDate(this.dateText, itemDate);
            this.favoriteIcon.setImageDrawable(favoriteIconImageDrawable);
            BindingAdapters.setHighlighted(this.titleText, itemVisible);
            TextViewBindingAdapter.setText(this.titleText, titleCharSequence);
        }
    }
}
