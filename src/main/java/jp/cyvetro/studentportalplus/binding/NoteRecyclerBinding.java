/*
 * Declares a layout of a note TextView and a RecyclerView with no variables; the constructor
 * stores the two views, and a subclass finds them in the layout.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

public abstract class NoteRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView note;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected NoteRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        android.widget.TextView note, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.note = note;
    this.recyclerView = recyclerView;
  }
}
