/*
 * Fills a course row with the course colour, a day-and-period label, the location, the subject and
 * a lock-state icon. Setting the course marks bit 1 and requests a rebind. executeBindings then
 * takes the dirty word under the lock and, when bit 1 or 2 is set, derives every value from the
 * item and writes all views together. A null course yields colour 0, null texts and the ic_lock_on
 * drawable.
 */
package jp.cyvetro.studentportalplus.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.util.BindingAdapters;

public final class CourseLockItemBindingImpl extends CourseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra view ids need mapping here.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, so the row reports pending bindings before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CourseLockItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 the root layout, 1 the divider, 2 the caption, 3 the
        // subtitle, 4 the title and 5 the lock icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CourseLockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[5]);

        divider.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        this.root.setTag(null);
        caption.setTag(null);
        lockIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setCourse(CourseItem course) {
        this.course = course;
        synchronized (this) {
            // Bit 1 is set under the lock because executeBindings reads and clears the same word.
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
        // Variable id 1 is the course. Other ids are rejected with false.
        if (variableId == 1) {
            setCourse((CourseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step lets a concurrent setCourse
            // schedule a fresh pass.
            mDirtyFlags = 0L;
        }

        CourseItem course = this.course;

        String caption = null;
        String subtitle = null;
        int color = 0;
        boolean subtitleVisible = false;
        Drawable lockIcon = null;

        if ((dirtyFlags & 3L) != 0L) {
            boolean isValid = false;
            if (course != null) {
                color = course.color;
                subtitle = course.location;
                // isUnlocked picks the icon. True selects ic_lock_off; false, which is also the
                // value when no course is set, selects ic_lock_on.
                isValid = course.isUnlocked;
                caption = course.subject;
            }

            boolean isEmpty;

            if ((dirtyFlags & 3L) != 0L) {
                if (isValid) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Null and empty locations both count as empty, so either one hides the subtitle.
            isEmpty = TextUtils.isEmpty(subtitle);

            if (isValid) {
                lockIcon = getDrawableFromResource(this.lockIcon, R.drawable.ic_lock_off);
            } else {
                lockIcon = getDrawableFromResource(this.lockIcon, R.drawable.ic_lock_on);
            }

            subtitleVisible = !isEmpty;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The course colour paints the divider, converted into a ColorDrawable.
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(color));
            // The day is followed by the period when there is one
            title.setText(course != null
                    ? (course.dayOfWeek.hasPeriod() ? course.dayOfWeek.displayName + course.period : course.dayOfWeek.displayName)
                    : null);
            // The subtitle text and its visibility both come from the location, so they stay in
            // step.
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            BindingAdapters.setVisible(this.subtitle, subtitleVisible);
            TextViewBindingAdapter.setText(this.caption, caption);
            // The drawable was resolved in the first block, so the icon changes only when the
            // course bit or the invalidation bit was set.
            this.lockIcon.setImageDrawable(lockIcon);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass rebind all views.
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
