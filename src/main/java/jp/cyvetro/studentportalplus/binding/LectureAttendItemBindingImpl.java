/*
 * Fills a lecture row with the date, the subject, the summary and an attendance icon chosen from
 * the item's PortalMatch. It writes to the item field and views held by ItemDetailBinding. setItem
 * marks bit 1 and requests a rebind. executeBindings takes the dirty word under the lock and, when
 * bit 1 or 2 is set, reads the item and writes every view. Unread items highlight both the date
 * and the summary.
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

import java.util.Date;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.LectureItem;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

public final class LectureAttendItemBindingImpl extends ItemDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public LectureAttendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root layout, 1 the value text, 2 the subtitle text, 3 the title text
        // and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LectureAttendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        iconView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout.setTag(null);
        valueText.setTag(null);

        setRootTag(root);
        // Sets the dirty word to 2 so the first pass draws the not-attending icon and null texts,
        // even with no item.
        invalidateAll();
    }

    @Override
    public final void setItem(LectureItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 1 matches the id that setVariable routes to setItem.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. Anything else returns false.
        if (variableId == 1) {
            setItem((LectureItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem that arrives mid-pass schedule another pass
            // rather than be dropped.
            mDirtyFlags = 0L;
        }

        LectureItem item = this.item;

        String title = null;
        PortalMatch match = null;
        Date date = null;
        String subtitle = null;
        boolean visible = false;

        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                title = item.subject;
                // The variable first holds isRead and is then inverted. It ends up true for unread
                // items and for a missing item.
                visible = item.isRead();
                // getAttend may give null. The switch below substitutes NOT, because switching on
                // a null enum would throw a NullPointerException.
                match = item.getAttend();
                subtitle = item.getSummary();
                date = item.date;
            }

            if (!visible) {
                visible = true;
            } else {
                visible = false;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageView view = iconView;

            int icon;
            // USER and PORTAL share one icon and SIMILAR has its own. Every other value, and no
            // value while no item is set, falls through to the "not attending" icon.
            switch (match != null ? match : PortalMatch.NOT) {
                case USER:
                case PORTAL:
                    icon = R.drawable.ic_lecture_attend;
                    break;
                case SIMILAR:
                    icon = R.drawable.ic_lecture_attend_similar;
                    break;
                default:
                    icon = R.drawable.ic_lecture_attend_not;
                    break;
            }

            view.setImageResource(icon);

            // The title text shows the date, the subtitle text the subject and the value text the
            // summary. The date and the summary share the unread highlight.
            BindingAdapters.setDate(titleText, date);
            BindingAdapters.setHighlighted(titleText, visible);
            TextViewBindingAdapter.setText(subtitleText, title);
            TextViewBindingAdapter.setText(valueText, subtitle);
            BindingAdapters.setHighlighted(valueText, visible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with bit 2 alone, which mask 3 treats as a full refresh.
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
