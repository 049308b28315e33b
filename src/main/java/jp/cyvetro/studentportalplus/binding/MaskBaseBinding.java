/*
 * Declares a cell made only of a root layout, a mask view, its group, a border and a guideline,
 * with no variables. A subclass therefore has nothing to bind and only supplies the views in
 * constructor order.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

public abstract class MaskBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View border;
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.view.View mask;
  public final androidx.constraintlayout.widget.Group maskGroup;

  protected MaskBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        android.view.View border,
        androidx.constraintlayout.widget.Guideline guideline,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View mask,
        androidx.constraintlayout.widget.Group maskGroup) {
    // No fields are observed, so nothing here can mark the binding dirty.
    super(bindingComponent, root, 0);
    this.border = border;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.mask = mask;
    this.maskGroup = maskGroup;
  }
}
