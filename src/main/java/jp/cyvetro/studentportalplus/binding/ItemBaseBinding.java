/*
 * Declares the views of a course item cell: a background layout, subject, teacher and room texts,
 * a border, a guideline and a mask view with its group. It also holds the CourseItem a subclass
 * binds to them. The constructor only stores the views in its parameter order; setSubject is left
 * to the subclass, which decides how the item reaches the views.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.studentportalplus.data.model.CourseItem;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View border;
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final android.widget.TextView roomText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView subjectNameText;
  public final android.view.View mask;
  public final androidx.constraintlayout.widget.Group maskGroup;
  public final android.widget.TextView teacherText;
  // variables
  protected CourseItem mSubjectItem;

  protected ItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        android.view.View border,
        androidx.constraintlayout.widget.Guideline guideline,
        android.widget.TextView roomText, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView subjectNameText,
        android.view.View mask, androidx.constraintlayout.widget.Group maskGroup,
        android.widget.TextView teacherText) {
    // No observed local fields, so only setSubject and invalidateAll can trigger a rebind.
    super(bindingComponent, root, 0);
    this.border = border;
    this.guideline = guideline;
    this.roomText = roomText;
    this.rootLayout = rootLayout;
    this.subjectNameText = subjectNameText;
    this.mask = mask;
    this.maskGroup = maskGroup;
    this.teacherText = teacherText;
  }
  public abstract void setSubject(CourseItem subject);
}
