/*
 * Abstract base for a course list row. It keeps the bound CourseItem and final references to the
 * row's divider, texts and lock icon, and a subclass implements setCourse to write those views
 * from the item.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.CourseItem;

public abstract class CourseItemBinding extends ViewDataBinding {
    /**
     * The course shown in this row. It is null until setCourse runs.
     */
    protected CourseItem course;

    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout root;
    public final TextView caption;
    public final ImageView lockIcon;

    /**
     * Zero observed fields are passed to the superclass. root1 is the row's ConstraintLayout, and
     * root is the outer view.
     */
    protected CourseItemBinding(DataBindingComponent bindingComponent, View root, View divider, TextView title, TextView subtitle, ConstraintLayout root1, TextView caption, ImageView lockIcon) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.root = root1;
        this.caption = caption;
        this.lockIcon = lockIcon;
    }

    public abstract void setCourse(CourseItem course);
}
