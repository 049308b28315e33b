/*
 * Declares the views of a detail row, an icon with title, subtitle and value texts inside a root
 * layout, plus the LectureItem a subclass binds to them. Subclasses must pass the views in the
 * constructor's order, where subtitle follows title, not in the field order.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.studentportalplus.data.model.LectureItem;

public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView iconView;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;
  public final android.widget.TextView valueText;
  // variables
  protected LectureItem item;

  protected ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        android.widget.ImageView iconView,
        android.widget.TextView titleText, android.widget.TextView subtitleText,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView valueText) {
    // No observed local fields, so rebinding depends on setItem and invalidateAll alone.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }
  public abstract void setItem(LectureItem Item);
}
