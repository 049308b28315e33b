/*
 * Abstract base for a favourite row. It keeps the bound FavoriteItem and final references to the
 * title, subtitle, caption, favourite icon and root layout. Subclasses implement setFavorite to
 * store the item and rebind.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.FavoriteItem;

public abstract class FavoriteItemBinding extends ViewDataBinding {
    /**
     * The item shown by the row. It is null until setFavorite is called.
     */
    protected FavoriteItem favorite;

    public final TextView title;
    public final TextView subtitle;
    public final ImageView favoriteIcon;
    public final ConstraintLayout root;
    public final TextView caption;

    /**
     * Passes zero observed fields to the superclass. root1 is kept as the root ConstraintLayout.
     */
    protected FavoriteItemBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle, ImageView favoriteIcon, ConstraintLayout root1, TextView caption) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.favoriteIcon = favoriteIcon;
        this.root = root1;
        this.caption = caption;
    }

    public abstract void setFavorite(FavoriteItem favorite);
}
