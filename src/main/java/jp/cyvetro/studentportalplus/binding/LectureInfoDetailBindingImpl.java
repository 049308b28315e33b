/*
 * Fills a lecture-info detail screen from one Assignment using Android data binding.
 * setAssignment, setVariable and invalidateAll record pending work in a dirty-flag word under the
 * object's lock and then request a rebind. executeBindings later takes a snapshot of that word and
 * clears it, and when either of its low two bits was set it writes the assignment's category,
 * instructor, subject and detail plus two composed strings into the views. The views come from
 * mapBindings in the constructor, which fills a 13-slot array that the superclass constructor
 * receives as typed fields.
 */
package jp.cyvetro.studentportalplus.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.util.DateFormatter;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

/**
 * Binds an Assignment into the lecture-info detail layout. All view writes happen in
 * executeBindings(), which runs after setAssignment or invalidateAll() marks the binding dirty.
 */
public final class LectureInfoDetailBindingImpl extends LectureInfoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These are views reached only by id, with no binding expression; each id maps to its slot
        // in the 13-entry array from mapBindings, which covers slots 7 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.subject_header, 8);
        sViewsWithIds.put(R.id.instructor_header, 9);
        sViewsWithIds.put(R.id.semester_week_period_header, 10);
        sViewsWithIds.put(R.id.category_header, 11);
        sViewsWithIds.put(R.id.detail_header, 12);
    }

    public LectureInfoDetailBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private LectureInfoDetailBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArray) {
        // Casts the array slots into the superclass's typed view fields; slot 0, the root
        // NestedScrollView, is kept in this class instead.
        super(component, view, (TextView) objArray[4], (TextView) objArray[11], (TextView) objArray[6], (CustomTabsTextView) objArray[5], (TextView) objArray[12], (TextView) objArray[2], (TextView) objArray[9], (ConstraintLayout) objArray[7], (TextView) objArray[3], (TextView) objArray[10], (TextView) objArray[1], (TextView) objArray[8]);

        this.title.setTag(null);
        this.createdDate.setTag(null);
        this.description.setTag(null);
        this.weekText.setTag(null);

        this.mboundView0 = (NestedScrollView) objArray[0];
        this.mboundView0.setTag(null);

        this.instructor.setTag(null);
        this.room.setTag(null);

        setRootTag(view);
        // Schedules the first bind, so the views are filled even if setAssignment is never called;
        // with a null assignment every text is set to null.
        invalidateAll();
    }

    @Override
    public final void setAssignment(Assignment assignment) {
        this.viewModel = assignment;

        synchronized(this) {
            // Bit 1 marks a new assignment. executeBindings() binds whenever bit 1 or bit 2 is set.
            mDirtyFlags |= 1L;
        }

        // Uses the same variable id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags!= 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // Bit 2 is the full-rebind bit. Together with bit 1 it makes up the mask 3 that
        // executeBindings() tests.
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    // No observable fields are bound, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int position, Object object, int state) {
        return false;
    }

    // Writes the bound assignment into the views.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled; any other id returns false and changes nothing, and a value that
        // is not an Assignment throws ClassCastException.
        if (variableId == 1) {
            setAssignment((Assignment) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock means a setAssignment that arrives
        // during binding sets a fresh bit, and that bit gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel is read outside the lock, so the views take whichever assignment is current at
        // this moment.
        Assignment assignment = viewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the views bind; flags of
        // 0 leave every view untouched.
        long dataFlag = (dirtyFlags & 3L);
        String title = null;
        String weekText = null;
        String room = null;
        String description = null;

        if (dataFlag != 0L) {
            if (assignment != null) {
                title = assignment.category;
                weekText = assignment.instructor;
                room = assignment.subject;
                description = assignment.detail;
            }
        }
        if (dataFlag != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);

            TextView createdDate = this.createdDate;
            // Throws if the view field is null, before any text is set.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(createdDate, "view");
            if (assignment == null) {
                createdDate.setText(null);
            } else {
                Context context = createdDate.getContext();
                createdDate.setText(context.getString(R.string.text_lecture_info_created_date, DateFormatter.format(assignment.createdDate)));

                // The updated-date text is appended only when the two dates differ; areEqual
                // treats two nulls as equal, so nothing is appended in that case.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(assignment.createdDate, assignment.updatedDate)) {
                    createdDate.append(context.getString(R.string.text_lecture_info_updated_date, DateFormatter.format(assignment.updatedDate)));
                }
            }

            this.description.setHtml(description);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, weekText);

            TextView instructor = this.instructor;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(instructor, "view");
            if (assignment == null) {
                instructor.setText(null);
            } else {
                String semester = assignment.semester;
                // Example: a semester of "前" becomes "前学期"; any value outside the four listed,
                // including null, passes through unchanged.
                if (kotlin.collections.ArraysKt.contains(new String[]{"前", "後", "春", "秋"}, semester)) {
                    semester = semester + "学期";
                }
                String period = assignment.period;
                // Example: a period of "3" becomes "3限", while "-" becomes an empty string, so no
                // period text shows.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(period, "-")) {
                    period = period + "限";
                } else {
                    period = "";
                }
                Context context = instructor.getContext();
                // In dayOfWeek, 曜日 is shortened to 曜 (for example "月曜日" becomes "月曜") before
                // grade, semester, day and period fill the format string in that order.
                instructor.setText(context.getString(R.string.text_semester_week_period,
                        assignment.grade, semester, kotlin.text.StringsKt.replace(assignment.dayOfWeek, "曜日", "曜", false), period));
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.room, room);
        }
    }
}
