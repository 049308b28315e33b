/*
 * Keeps a scrolling filter panel in step with a ContentFilter: a period spinner and three chips
 * show the filter's unit, onlyFavorites, excludeCancelled and showAll values. setItem stores the
 * filter and sets one dirty bit, invalidateAll sets another, and either one asks for a rebind.
 * executeBindings then takes and clears the bits under the object's lock and pushes the values to
 * the views. Data flows one way only, from the filter to the views; nothing here writes chip or
 * spinner changes back.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;

public final class FilterBinding extends FilterBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The date and type headers have no binding expressions, so they are found by id and land
        // in slots 5 and 6 of the bindings array; slots 0 to 4 are views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.date_header, 5);
        sViewsWithIds.put(R.id.type_header, 6);
    }
    // views
    private final android.widget.ScrollView scrollView;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, one per view this binding keeps, filled by walking the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        // Drops the tags the layout used to mark these views for lookup, once the views have been
        // captured.
        this.periodSpinner.setTag(null);
        this.onlyFavoritesChip.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.excludeCancelledChip.setTag(null);
        this.showAllChip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings tests 0x3, so it refreshes
                // every view even when no filter has been set.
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
    public final void setItem(ContentFilter Item) {

        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the filter as changed; notifyPropertyChanged(2) uses the same id that
            // setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; the cast throws ClassCastException if the value is not a
        // ContentFilter.
        if (variableId == 2) {
            setItem((ContentFilter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setItem during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean excludeCancelled = false;
        boolean showAll = false;
        boolean onlyFavorites = false;
        ContentFilter item = this.item;
        ContentFilter.PeriodUnit unit = null;
        int unitOrdinal = 0;

        // Mask 0x3 covers both the filter bit and the full-refresh bit. With a null item every
        // chip is unchecked and the spinner goes to position 0; a unit with ordinal 2 selects the
        // third spinner entry, so the spinner's entries must stay in enum order.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    excludeCancelled = item.excludeCancelled;
                    unit = item.unit;
                    onlyFavorites = item.onlyFavorites;
                    showAll = item.showAll;
                }
                // the spinner position follows the unit's ordinal
                if (unit != null) {
                    unitOrdinal = unit.ordinal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.periodSpinner, unitOrdinal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlyFavoritesChip, onlyFavorites);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.excludeCancelledChip, excludeCancelled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAllChip, showAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
