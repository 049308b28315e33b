/*
 * Gives the class detail layout's views fixed public fields, so screens can reach them directly
 * after inflation. The constructor only stores references. All text is written later by the
 * subclass's executeBindings(), which setMyClass schedules. Because no observable fields are
 * tracked, changing a CourseItem after it is set does not update the views until setMyClass or
 * invalidateAll() runs again.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

/**
 * Base binding for the class detail layout. It holds 13 views and the bound CourseItem, which a
 * subclass stores in its setter.
 */
public abstract class MyClassContentBinding extends ViewDataBinding {

    /**
     * Null until setMyClass runs. In that case the subclass shows a placeholder in some views and
     * leaves others blank.
     */
    protected CourseItem mMyClass;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView htmlView;
    public final ConstraintLayout rootLayout;
    public final TextView categoryView;
    public final TextView semesterView;
    public final TextView instructorView;
    public final TextView headerView;
    public final CustomTabsTextView syllabusView;
    public final TextView weekPeriodView;
    public final TextView locationView;
    public final TextView detailView;

    /**
     * Subclasses pass the views positionally. Nearly all are TextView, so reordering these
     * parameters still compiles but binds the wrong views.
     */
    protected MyClassContentBinding(
            androidx.databinding.DataBindingComponent component,
            View view,
            TextView title,
            TextView subtitle,
            TextView date,
            TextView html,
            ConstraintLayout layout,
            TextView category,
            TextView semester,
            TextView instructor,
            TextView header,
            CustomTabsTextView syllabus,
            TextView week,
            TextView location,
            TextView detail) {

        // The 0 is the number of observable fields this binding tracks.
        super(component, view, 0);

        this.titleView = title;
        this.subtitleView = subtitle;
        this.dateView = date;
        this.htmlView = html;
        this.rootLayout = layout;
        this.categoryView = category;
        this.semesterView = semester;
        this.instructorView = instructor;
        this.headerView = header;
        this.syllabusView = syllabus;
        this.weekPeriodView = week;
        this.locationView = location;
        this.detailView = detail;
    }

    /**
     * Implementations store the course and mark it dirty. The views change only on the next
     * binding pass.
     */
    public abstract void setMyClass(CourseItem myClass);
}
