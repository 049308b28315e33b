/*
 * Declares the binding for one list row that shows a FavoriteItem: a title, a date, a favourite
 * icon and a divider inside a constraint layout. The views are set once by the constructor and
 * never change; the item is kept in a protected field that the implementing class reads when it
 * fills the views.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.FavoriteItem;

/**
 * Holds the views of one lecture list row. Callers read the public views directly and supply the
 * row through setItem.
 */
public abstract class SmallNoticeItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final View divider;
    public final ImageView favoriteIcon;
    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * Null until setItem is first called; the implementing class copies it into a local before
     * each binding pass.
     */
    protected FavoriteItem item;

    protected SmallNoticeItemBinding(DataBindingComponent _bindingComponent, View _root,
            TextView dateText,
            View divider,
            ImageView favoriteIcon,
            ConstraintLayout root,
            TextView titleText) {
        // There are zero observed fields, so the row is rebound only when setItem is called, never
        // on changes inside the item.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.divider = divider;
        this.favoriteIcon = favoriteIcon;
        this.root = root;
        this.titleText = titleText;
    }

    /**
     * In the implementation this only stores the item and schedules a rebind, so the views change
     * on the next binding pass, not during this call.
     */
    public abstract void setItem(FavoriteItem item);
}
