/*
 * Fills a favourite row from a FavoriteItem. The date goes to the title view and the detail to the
 * caption. The subtitle gets the subject, or the item's title when the subject is null. The
 * favourite flag picks the icon. Unread items highlight both the date and the caption. setFavorite
 * marks bit 1 and requests a rebind, and executeBindings takes the dirty word under the lock and
 * writes every view when bit 1 or 2 is set.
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

public final class FavoriteItemBindingImpl extends FavoriteItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the favourite changed and bit 2 means a full invalidation. The all-ones start
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, 1 the caption, 2 the subtitle, 3 the title and 4 the favourite
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        title.setTag(null);
        subtitle.setTag(null);
        favoriteIcon.setTag(null);
        this.root.setTag(null);
        caption.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFavorite(FavoriteItem favorite) {
        this.favorite = favorite;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable routes to setFavorite.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setFavorite((FavoriteItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter running during the pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0L;
        }

        FavoriteItem favoriteItem = this.favorite;

        Date date = null;
        String caption = null;
        String subtitle = null;
        boolean titleVisibility = false;
        boolean isEmpty = false;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 3L) != 0L) {
            boolean isFavorite = false;
            boolean isValid = false;

            if (favoriteItem != null) {
                subtitle = favoriteItem.subject;
                caption = favoriteItem.detail;
                // isRead is true for read items. An unread item, or no item at all, leads to
                // highlighting.
                isValid = favoriteItem.isRead;
                date = favoriteItem.date;
                isFavorite = favoriteItem.favorite;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isFavorite) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Only null counts as missing here. An empty subject string stays as the subtitle, and
            // the title fallback is not used.
            isEmpty = subtitle == null;

            // The highlight is the inverse of isRead, so read items render without highlighting.
            if (!isValid) {
                titleVisibility = true;
            } else {
                titleVisibility = false;
            }

            if (isFavorite) {
                iconDrawable = getDrawableFromResource(this.favoriteIcon, R.drawable.ic_favorite_on);
            } else {
                iconDrawable = getDrawableFromResource(this.favoriteIcon, R.drawable.ic_favorite_off);
            }

            if ((dirtyFlags & 3L) != 0L) {
                // Bit 32 records that the subject was null. The fallback below reads this bit, so
                // it must be set first.
                if (isEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Without a subject the title is shown instead
        String fallbackSubtitle = (dirtyFlags & 32L) != 0L && favoriteItem != null ? favoriteItem.title : null;

        // When the subject was null, the subtitle becomes the item's title. For example, a null
        // subject with title "Exam" gives the subtitle "Exam". With no item at all, both values
        // are null and the subtitle is set to null.
        if ((dirtyFlags & 3L) != 0L) {
            if (isEmpty) {
                subtitle = fallbackSubtitle;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The title view carries the date rather than the item's title, and it shares the read
            // highlight with the caption.
            BindingAdapters.setDate(title, date);
            BindingAdapters.setHighlighted(title, titleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.favoriteIcon.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.caption, caption);
            BindingAdapters.setHighlighted(this.caption, titleVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and mask 3 makes the next pass treat it as a full refresh.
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
