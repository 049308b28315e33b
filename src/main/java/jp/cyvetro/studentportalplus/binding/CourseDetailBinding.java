/*
 * Abstract base for the course detail layout. It holds the bound CourseItem and final references
 * to the layout's views so that a subclass can fill them when the course changes. Subclasses
 * implement setCourse to store the item and schedule a rebind.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.CourseItem;

public abstract class CourseDetailBinding extends ViewDataBinding {
    /**
     * The course currently bound. It is null until setCourse is called, and subclasses read it
     * when they rebind.
     */
    protected CourseItem course;

    public final View colorBadge;
    public final View divider;
    public final TextView title;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView countView;
    public final TextView footer;

    /**
     * Passes zero to the superclass as the count of observed fields, because nothing inside the
     * course is watched. The root argument is the outer view, and root1 is the ConstraintLayout
     * kept in the root field.
     */
    protected CourseDetailBinding(DataBindingComponent bindingComponent, View root, View colorBadge, View divider, TextView title, ConstraintLayout root1, TextView subtitle, TextView countView, TextView footer) {
        super(bindingComponent, root, 0);
        this.colorBadge = colorBadge;
        this.divider = divider;
        this.title = title;
        this.root = root1;
        this.subtitle = subtitle;
        this.countView = countView;
        this.footer = footer;
    }

    public abstract void setCourse(CourseItem course);
}
