/*
 * Declares the views of a filter dialog and the ContentFilter slot, for a subclass that binds
 * them. The 0 passed to the base class means no observable fields are tracked. Implementing
 * setItem and storing the filter in item is left to the subclass.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import jp.cyvetro.studentportalplus.data.model.ContentFilter;

/**
 * Views of a filter dialog: the period spinner and the three chips that a ContentFilter sets.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    public final TextView dateHeader;
    public final Spinner periodSpinner;
    public final Chip showAllChip;
    public final Chip excludeCancelledChip;
    public final TextView typeHeader;
    public final Chip onlyFavoritesChip;
    /**
     * Read by the subclass when it binds. It is null until setItem stores a filter.
     */
    protected ContentFilter item;

    protected FilterBindingBase(DataBindingComponent bindingComponent, View root, TextView dateHeader,
            Spinner periodSpinner, Chip showAllChip, Chip excludeCancelledChip, TextView typeHeader,
            Chip onlyFavoritesChip) {
        super(bindingComponent, root, 0);
        this.dateHeader = dateHeader;
        this.periodSpinner = periodSpinner;
        this.showAllChip = showAllChip;
        this.excludeCancelledChip = excludeCancelledChip;
        this.typeHeader = typeHeader;
        this.onlyFavoritesChip = onlyFavoritesChip;
    }

    public abstract void setItem(ContentFilter item);
}
