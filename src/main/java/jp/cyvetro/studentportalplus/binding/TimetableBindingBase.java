/*
 * Declares the binding for the timetable screen. It holds one public field per view: the corner
 * cell, five weekday headers, seven periods each with a header, a time text and a divider, the
 * grid RecyclerView, a note, and the content and progress views. The constructor stores each
 * argument in the field of the same name and changes nothing else. The view model arrives through
 * setViewModel and is kept in a protected field, where the implementing class reads it when it
 * binds.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.cyvetro.studentportalplus.ui.timetable.TimetableViewModel;

/**
 * Views of the timetable: the weekday headers, a header, time and divider per period, the grid of
 * classes, and the content and progress views that the loading state switches.
 */
public abstract class TimetableBindingBase extends ViewDataBinding {
    public final View corner;
    public final TextView fridayHeader;
    public final ConstraintLayout contentView;
    public final RecyclerView gridRecyclerView;
    public final RecyclerView progressView;
    public final TextView mondayHeader;
    public final TextView note;
    /**
     * Periods 1 to 7 each have the same trio of divider, header and time. Adding a period means
     * adding a field, a constructor parameter and an assignment, and keeping them in the same
     * order.
     */
    public final View period1Divider;
    public final TextView period1Header;
    public final TextView period1Time;
    public final View period2Divider;
    public final TextView period2Header;
    public final TextView period2Time;
    public final View period3Divider;
    public final TextView period3Header;
    public final TextView period3Time;
    public final View period4Divider;
    public final TextView period4Header;
    public final TextView period4Time;
    public final View period5Divider;
    public final TextView period5Header;
    public final TextView period5Time;
    public final View period6Divider;
    public final TextView period6Header;
    public final TextView period6Time;
    public final View period7Divider;
    public final TextView period7Header;
    public final TextView period7Time;
    public final TextView thursdayHeader;
    public final TextView tuesdayHeader;
    public final TextView wednesdayHeader;
    /**
     * Null until setViewModel is called, because nothing in this class assigns it.
     */
    protected TimetableViewModel viewModel;

    /**
     * The parameters are matched by position only. Many of them share the type TextView or View,
     * so passing two of them in swapped order still compiles but wires each field to the wrong
     * view.
     */
    protected TimetableBindingBase(DataBindingComponent bindingComponent, View root,
            View corner,
            TextView fridayHeader,
            ConstraintLayout contentView,
            RecyclerView gridRecyclerView,
            RecyclerView progressView,
            TextView mondayHeader,
            TextView note,
            View period1Divider,
            TextView period1Header,
            TextView period1Time,
            View period2Divider,
            TextView period2Header,
            TextView period2Time,
            View period3Divider,
            TextView period3Header,
            TextView period3Time,
            View period4Divider,
            TextView period4Header,
            TextView period4Time,
            View period5Divider,
            TextView period5Header,
            TextView period5Time,
            View period6Divider,
            TextView period6Header,
            TextView period6Time,
            View period7Divider,
            TextView period7Header,
            TextView period7Time,
            TextView thursdayHeader,
            TextView tuesdayHeader,
            TextView wednesdayHeader) {
        // One observed field: the view model's loading state.
        super(bindingComponent, root, 1);
        this.corner = corner;
        this.fridayHeader = fridayHeader;
        this.contentView = contentView;
        this.gridRecyclerView = gridRecyclerView;
        this.progressView = progressView;
        this.mondayHeader = mondayHeader;
        this.note = note;
        this.period1Divider = period1Divider;
        this.period1Header = period1Header;
        this.period1Time = period1Time;
        this.period2Divider = period2Divider;
        this.period2Header = period2Header;
        this.period2Time = period2Time;
        this.period3Divider = period3Divider;
        this.period3Header = period3Header;
        this.period3Time = period3Time;
        this.period4Divider = period4Divider;
        this.period4Header = period4Header;
        this.period4Time = period4Time;
        this.period5Divider = period5Divider;
        this.period5Header = period5Header;
        this.period5Time = period5Time;
        this.period6Divider = period6Divider;
        this.period6Header = period6Header;
        this.period6Time = period6Time;
        this.period7Divider = period7Divider;
        this.period7Header = period7Header;
        this.period7Time = period7Time;
        this.thursdayHeader = thursdayHeader;
        this.tuesdayHeader = tuesdayHeader;
        this.wednesdayHeader = wednesdayHeader;
    }

    /**
     * Only declared here; the implementing class decides how the model is stored and when the
     * views are rebound.
     */
    public abstract void setViewModel(TimetableViewModel viewModel);
}
