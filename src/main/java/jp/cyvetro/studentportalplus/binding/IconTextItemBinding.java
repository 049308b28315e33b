/*
 * Holds the view handles for a row with an icon and two lines of text, plus the row's item; a
 * subclass stores the item through setItem and writes it into the views.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.IconTextItem;

public abstract class IconTextItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    protected IconTextItem item;

    protected IconTextItemBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView icon,
            TextView title,
            TextView subtitle) {
        // The third argument is the count of observed local fields; 0 means nothing in this row is
        // watched for changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(IconTextItem item);
}
