/*
 * Fills the course detail views from a CourseItem. setCourse or invalidateAll marks dirty bits and
 * requests a rebind. executeBindings later takes those bits and clears them under the lock, reads
 * the item, and writes colour, texts and visibility to the views. The setters and the binding pass
 * share the dirty word, so every access to it is synchronized.
 */
package jp.cyvetro.studentportalplus.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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

public final class CourseDetailBindingImpl extends CourseDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Only the
     * divider, at slot 6, is listed.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks the course as changed and bit 2 a full invalidation. Starting at all ones keeps
     * hasPendingBindings true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }

    public CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns 7 view slots, which the private constructor
        // hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[6], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);

        // Clearing the tags removes the markers that mapBindings used to find these views.
        colorBadge.setTag(null);
        title.setTag(null);
        this.root.setTag(null);
        subtitle.setTag(null);
        countView.setTag(null);
        footer.setTag(null);

        setRootTag(root);
        // Sets the dirty word to 2 so that the first executeBindings fills every view, even before
        // any course is set.
        invalidateAll();
    }

    @Override
    public final void setCourse(CourseItem course) {
        this.course = course;
        synchronized (this) {
            // The course bit is set before the rebind is requested, so the pending pass sees it.
            mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable accepts for the course.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so there is never anything to
        // mark dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the course, is accepted. Any other id returns false, which tells the
        // caller the value was not applied.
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
            // The flags are copied and zeroed in one locked step. A setCourse that arrives during
            // this pass therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CourseItem courseItem = this.course;

        String footer = null;
        int count = 0;
        String subtitle = null;
        String title = null;
        int color = 0;
        boolean titleVisibility = false;
        String latecount = null;

        // Mask 3 covers both the course bit and the invalidation bit, so either one recomputes all
        // values.
        if ((dirtyFlags & 3L) != 0L) {
            // With no course, every value keeps its default: colour 0, count 0 and null strings.
            if (courseItem != null) {
                color = courseItem.color;
                count = courseItem.period;
                subtitle = courseItem.location;
                footer = courseItem.subject;
                title = courseItem.instructor;
            }

            // The period is shown as decimal text. Period 3 becomes "3", and a missing course
            // shows "0".
            latecount = String.valueOf(count);

            // TextUtils.isEmpty is true for both null and "", so an empty location hides the title
            // view just as null does.
            boolean isEmpty = TextUtils.isEmpty(subtitle);
            if (!isEmpty) {
                titleVisibility = true;
            } else {
                titleVisibility = false;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The colour int is converted into a ColorDrawable and set as the badge background.
            ViewBindingAdapter.setBackground(colorBadge, Converters.convertColorToDrawable(color));
            // The title view receives the location, and its visibility follows that same value.
            // The subtitle view receives the instructor.
            TextViewBindingAdapter.setText(this.title, subtitle);
            BindingAdapters.setVisible(this.title, titleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, title);
            TextViewBindingAdapter.setText(countView, latecount);
            TextViewBindingAdapter.setText(this.footer, footer);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing into them. Bit 2 alone is enough, since mask 3
            // treats it like a course change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial all-ones value.
            return mDirtyFlags != 0;
        }
    }
}
