/*
 * Holds the body and date text views of a notice's content layout and the FavoriteItem they show.
 * The implementation stores the item and writes it to the views.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.FavoriteItem;

/**
 * The body of a notice and its date.
 */
public abstract class ContentNoticeDetailBinding extends ViewDataBinding {
    public final TextView detail;
    public final TextView date;
    protected FavoriteItem favorite;

    protected ContentNoticeDetailBinding(DataBindingComponent bindingComponent, View root, TextView detail,
            TextView date) {
        super(bindingComponent, root, 0);
        this.detail = detail;
        this.date = date;
    }

    public abstract void setFavorite(FavoriteItem favorite);
}
