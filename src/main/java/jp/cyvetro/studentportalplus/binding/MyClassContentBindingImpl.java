/*
 * Copies fields of the bound CourseItem into the class detail views. setMyClass raises bit 1 and
 * invalidateAll() sets bit 2. executeBindings() snapshots and clears the flags; when either bit is
 * set, it reads five string fields and replaces missing ones with a placeholder. It then builds
 * the syllabus text from the schedule code and the location text from the day of week and the
 * period. Every write happens in that one pass, so the views always reflect a single CourseItem.
 */
package jp.cyvetro.studentportalplus.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

/**
 * Binds a CourseItem into the class detail layout. Text fields with no value show "未入力" instead.
 */
public final class MyClassContentBindingImpl extends MyClassContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView mboundView0;
    /**
     * Every bit starts set, so a rebind is pending before the first class is set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids listed here take slots 7–13. The array size of 14 passed below must stay above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.subject_header, 8);
        sViewsWithIds.put(R.id.instructor_header, 9);
        sViewsWithIds.put(R.id.location_header, 10);
        sViewsWithIds.put(R.id.category_header, 11);
        sViewsWithIds.put(R.id.week_period_header, 12);
        sViewsWithIds.put(R.id.syllabus_header, 13);
    }

    public MyClassContentBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Slots 0 to 6 are not listed by id above, yet the constructor reads them. The 14 is the
        // array length.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private MyClassContentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArray) {
        // The slot-to-field mapping is out of order: slot 4 becomes titleView, slot 1
        // instructorView, slot 6 syllabusView and slot 5 locationView. Layout edits must keep
        // these indices in step.
        super(component, view, (TextView) objArray[4], (TextView) objArray[11], (TextView) objArray[2], (TextView) objArray[9], (ConstraintLayout) objArray[7], (TextView) objArray[3], (TextView) objArray[10], (TextView) objArray[1], (TextView) objArray[8], (CustomTabsTextView) objArray[6], (TextView) objArray[13], (TextView) objArray[5], (TextView) objArray[12]);

        // Only the views from slots 0 to 6 have their tags cleared. The views found by id in slots
        // 7 to 13 keep theirs.
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.categoryView.setTag(null);

        this.mboundView0 = (NestedScrollView) objArray[0];
        this.mboundView0.setTag(null);

        this.instructorView.setTag(null);
        this.syllabusView.setTag(null);
        this.locationView.setTag(null);

        setRootTag(view);
        // Replaces the starting -1 with 2, so the first pass writes every view even before a
        // course is set.
        invalidateAll();
    }

    @Override
    public final void setMyClass(CourseItem myClass) {
        this.mMyClass = myClass;

        synchronized(this) {
            // Bit 1 marks a new class and invalidateAll() sets bit 2. executeBindings() binds when
            // either is set.
            mDirtyFlags |= 1L;
        }

        // 1 is the variable id that setVariable accepts for the course.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // Assigning 2 replaces a pending bit 1. executeBindings() handles both bits by the same
        // path, so the same views are written either way.
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    // No observable fields are bound, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int position, Object object, int state) {
        return false;
    }

    // Writes the bound class into the views, showing a placeholder for missing values.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id and changes nothing.
        if (variableId == 1) {
            setMyClass((CourseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read after the lock is released. A course set during this pass raises bit 1 again and is
        // bound by the next pass.
        CourseItem myClass = mMyClass;

        String title = null;
        String syllabusCode = null;
        String period = null;
        String instructor = null;
        String category =null;
        int cc = 0;
        boolean isTitleEmpty = false;
        // Example: flags of 1 (new course) or 2 (invalidateAll) give a nonzero dataFlag. Flags of
        // 0 leave every view as it was.
        long dataFlag = (dirtyFlags & 3L);
        boolean isPeriodEmpty = false;
        if (dataFlag != 0L) {

            if (myClass != null) {
                // Fields land in differently named locals: category goes to title, instructor to
                // period, subject to instructor and location to category. Each local is then
                // written to the view listed further down.
                title = myClass.category;
                syllabusCode = myClass.scheduleCode;
                period = myClass.instructor;
                instructor = myClass.subject;
                category = myClass.location;
            }
            // Title and period count as missing when they are null or empty.
            isTitleEmpty = TextUtils.isEmpty(title);
            isPeriodEmpty = TextUtils.isEmpty(period);
            // Category counts as missing only when null. An empty string is shown blank, not as
            // the placeholder.
            cc = category == null ? 1 : 0;

            if (dataFlag != 0L) {
                // Bits 4–128 record each choice: 128/64 for the title missing or present, 32/16
                // for the period, 8/4 for the category.
                dirtyFlags |= isTitleEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isPeriodEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= cc != 0 ? 8L : 4L;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            if (cc != 0) {
                // Example: a course whose location is null shows the placeholder in categoryView,
                // while an empty location leaves the view blank.
                category = "未入力";
            }
            if (isPeriodEmpty) {
                period = "未入力";
            }
            if (isTitleEmpty) {
                title = "未入力";
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, period);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, category);
            // instructor gets no placeholder, so a null subject clears instructorView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorView, instructor);

            TextView syllabus = this.syllabusView;
            // Throws if the view reference is null.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(syllabus, "view");
            // isCode is true when there is no usable code, and then the placeholder is shown.
            // Otherwise the code is appended to a fixed prefix.
            boolean isCode = syllabusCode != null && !kotlin.text.StringsKt.isBlank((CharSequence) syllabusCode) ? false : true;
            // Example: code "123" gives the fixed prefix followed by 123. A null, empty or
            // whitespace-only code gives the placeholder.
            syllabus.setText(isCode ? "未入力"
                    : "http://www.syllabus.kit.ac.jp/?c=detail&schedule_code="
                    .concat(String.valueOf(syllabusCode)));

            TextView location = this.locationView;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(location, "view");
            // Returning here skips nothing, because this is the last view written.
            if (myClass == null) {
                // With no course, locationView is cleared rather than given the placeholder.
                location.setText(null);
                return;
            }
            int per = myClass.period;
            // A period of 0 or less shows no period text. For example, 2 becomes "2限".
            String perText = per > 0 ? per + "限" : "";

            // dayOfWeek is read without a null check, so a bound course must carry one. The suffix
            // 曜日 of its full name is shortened to 曜.
            String weekText = kotlin.text.StringsKt.replace(myClass.dayOfWeek.fullDisplayName, "曜日", "曜", false);
            // The string resource receives the shortened day and the period text as its two format
            // arguments.
            location.setText(location.getContext()
                    .getString(R.string.text_my_class_week_period, weekText, perText));
        }
    }
}
