/*
 * Fills the lesson detail views from one Lecture. setLesson stores the lecture and raises bit 1,
 * and invalidateAll, called at construction, sets bit 2; each then asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and rewrites every bound view
 * from the current mLesson. The headers and the inner layout are looked up but never written here.
 */
package jp.cyvetro.studentportalplus.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.util.BindingAdapters;
import jp.cyvetro.studentportalplus.util.DateFormatter;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

/**
 * Dirty bits: 1 = lesson replaced, 2 = from invalidateAll(). Every view is worked out again
 * whenever either bit is set.
 */
public final class LessonDetailBindingImpl extends LessonDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots; slots 0 to 6
        // hold the scroll view root and the six views whose text is set below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.subject_header, 8);
        sViewsWithIds.put(R.id.instructor_header, 9);
        sViewsWithIds.put(R.id.grade_week_period_header, 10);
        sViewsWithIds.put(R.id.cancel_date_header, 11);
        sViewsWithIds.put(R.id.detail_header, 12);
    }

    private final NestedScrollView scrollView;

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public LessonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LessonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the indices jump around: cancelDate is slot 4,
        // createdDate slot 6, the headers slots 8 to 12.
        super(bindingComponent, root, ((TextView) bindings[4]), ((TextView) bindings[11]), ((TextView) bindings[6]), ((CustomTabsTextView) bindings[5]), ((TextView) bindings[12]), ((TextView) bindings[3]), ((TextView) bindings[10]), ((TextView) bindings[2]), ((TextView) bindings[9]), ((ConstraintLayout) bindings[7]), ((TextView) bindings[1]), ((TextView) bindings[8]));
        this.cancelDate.setTag(null);
        this.createdDate.setTag(null);
        this.description.setTag(null);
        this.gradeWeekPeriod.setTag(null);
        this.instructor.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned and fills the views from whatever
        // lesson is set by then, or empties them if none is.
        invalidateAll();
    }

    @Override
    public final void setLesson(Lecture lesson) {
        this.mLesson = lesson;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Reports a change to variable 1, the id setVariable routes here; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can mark this binding dirty except
        // setLesson and invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (variableId == 1) {
            setLesson((Lecture) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setLesson that arrives
            // during a pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Lecture lesson = mLesson;
        // Mask 3 keeps bits 1 and 2, and either one alone triggers a full refresh: flags 1 after
        // setLesson or 2 after invalidateAll both give a non-zero value.
        final long dirtyFlagsLocal = dirtyFlag & 3;
        String lessonSubject = null;
        String description = null;
        String lessonInstructor = null;
        Date lessonCancelDate = null;
        if (dirtyFlagsLocal != 0 /* 0b11 */) {
            // With a null lesson the four locals stay null, and the steps below write empty values
            // into the views.
            if (lesson != null) {
                lessonCancelDate = lesson.cancelDate;
                lessonSubject = lesson.subject;
                lessonInstructor = lesson.instructor;
                description = lesson.detailHtml;
            }
        }

        if (dirtyFlagsLocal != 0 /* 0b11 */) {
            BindingAdapters.setDate(this.cancelDate, lessonCancelDate);
            TextView createdDate = this.createdDate;
            String string = null;
            // The creation date is formatted by DateFormatter and inserted into a string resource;
            // with no lesson the text is set to null.
            if (lesson != null) {
                Context context = createdDate.getContext();
                String abrCreatedDate = DateFormatter.format(lesson.createdDate);
                Object[] oArray = {abrCreatedDate};

                string = context.getString(R.string.text_lecture_cancel_created_date, oArray);
            }
            createdDate.setText(string);
            this.description.setHtml(description);
            TextView gradeWeekPeriod = this.gradeWeekPeriod;
            // With a lesson, a fixed suffix in week is swapped for a shorter one, and period gains
            // a suffix unless it is exactly "-", which becomes "". For example, "3" becomes "3"
            // plus that suffix. Grade, week and period then fill the format resource.
            if (lesson == null) {
                gradeWeekPeriod.setText(null);
            }
            else {
                String lectureWeek = lesson.week;
                lectureWeek = kotlin.text.StringsKt.replace(lectureWeek, "\u66dc\u65e5", "\u66dc", false);

                String period = lesson.period;
                period = !kotlin.jvm.internal.Intrinsics.areEqual(period, "-")
                        ? period + "\u9650"
                        : "";
                Context context = gradeWeekPeriod.getContext();
                Object[] oArray = {lesson.grade, lectureWeek, period};

                gradeWeekPeriod.setText(context.getString(R.string.text_grade_week_period, oArray));
            }
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged instructor or subject causes no redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructor, lessonInstructor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, lessonSubject);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is pending after this, and mask 3 in executeBindings() covers it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setLesson until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

}
