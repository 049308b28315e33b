/*
 * Fills a lecture list row. The date view gets the lecture's date, the title its subject and the
 * subtitle its summary, and unread lectures highlight both the date and the subtitle. setLecture
 * marks bit 1 and requests a rebind. executeBindings takes the dirty word under the lock and
 * writes all views when bit 1 or 2 is set.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.LectureItem;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

public final class LectureItemBindingImpl extends LectureItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones, so a row reports pending bindings until it is first bound.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider, at slot 4, has an id but no binding expression, so it is mapped here and
        // its tag is left in place.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public LectureItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the date, 2 the subtitle, 3 the title and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LectureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2]);

        date.setTag(null);
        title.setTag(null);
        this.root.setTag(null);
        subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLecture(LectureItem lecture) {
        this.lecture = lecture;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same word.
            mDirtyFlags |= 1L;
        }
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
            setLecture((LectureItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed in the same locked step, so a setLecture during this pass schedules another
            // one.
            mDirtyFlags = 0L;
        }

        LectureItem lecture = this.lecture;

        Date date = null;
        boolean visible = false;
        String title = null;
        String subtitle = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (lecture != null) {
                title = lecture.subject;
                visible = lecture.isRead();
                subtitle = lecture.getSummary();
                date = lecture.date;
            }

            // isRead is inverted. A read lecture is not highlighted, while an unread one, or no
            // lecture at all, is.
            if (!visible) {
                visible = true;
            } else {
                visible = false;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With no lecture, a null date and null texts are written to the views.
            BindingAdapters.setDate(this.date, date);
            BindingAdapters.setHighlighted(this.date, visible);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            BindingAdapters.setHighlighted(this.subtitle, visible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is set, and mask 3 makes the next pass a full refresh.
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
