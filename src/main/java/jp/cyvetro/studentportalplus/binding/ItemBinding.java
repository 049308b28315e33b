/*
 * Fills a course item cell from a CourseItem: the location, instructor and subject strings go to
 * the three texts, and the color int becomes the cell background. setSubject stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the fields whenever
 * either bit is set, clearing the bits under the lock first so a change made during the copy
 * triggers a fresh pass.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.CourseItem;

public final class ItemBinding extends ItemBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Mask, border, guideline and mask group carry no bindings and are found by id in slots 5
        // to 8; slots 1 to 4 are the tagged views this binding writes to.
        sViewsWithIds.put(R.id.mask, 5);
        sViewsWithIds.put(R.id.border, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.mask_group, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8; slot 0 is the cell's outer ConstraintLayout, distinct from the inner
        // rootLayout in slot 1 that gets the color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the four written views and the outer root.
        this.roomText.setTag(null);
        this.rootLayout.setTag(null);
        this.subjectNameText.setTag(null);
        this.teacherText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSubject(CourseItem Subject) {

        // There is no null check here: a null subject blanks the texts and gives a color of 0 on
        // the next pass; 1 is the id setVariable routes here.
        this.mSubjectItem = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            setSubject((CourseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectRoom = null;
        int subjectColor = 0;
        CourseItem subject = this.mSubjectItem;
        java.lang.String subjectTeacher = null;
        java.lang.String subjectName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null subject all three texts are set to null and the color stays 0, which
                // as an ARGB value is fully transparent, so the cell shows no background color.
                if (subject != null) {
                    subjectRoom = subject.location;
                    subjectColor = subject.color;
                    subjectTeacher = subject.instructor;
                    subjectName = subject.subject;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, subjectRoom);
            // The color is an ARGB int wrapped in a drawable; for example 0xFFFF0000 gives an
            // opaque red background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(subjectColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectNameText, subjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, subjectTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
