/*
 * Abstract base for a lecture list row. It holds the bound LectureItem and final references to the
 * date, title, subtitle, divider and root layout, and subclasses implement setLecture to store the
 * item and rebind.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.LectureItem;

public abstract class LectureItemBinding extends ViewDataBinding {
    /**
     * The lecture shown in this row. It is null until setLecture runs.
     */
    protected LectureItem lecture;

    public final TextView date;
    public final TextView title;
    public final View divider;
    public final ConstraintLayout root;
    public final TextView subtitle;

    /**
     * Zero observed fields go to the superclass. root1 is stored as the row's ConstraintLayout.
     */
    protected LectureItemBinding(DataBindingComponent bindingComponent, View root, TextView date, TextView title, View divider, ConstraintLayout root1, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.date = date;
        this.title = title;
        this.divider = divider;
        this.root = root1;
        this.subtitle = subtitle;
    }

    public abstract void setLecture(LectureItem lecture);
}
