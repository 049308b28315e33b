/*
 * Declares the twelve views of the assignment detail layout and the Assignment they show, for a
 * subclass that fills them. The views are taken positionally in the constructor. setAssignment,
 * left to the subclass, is how the Assignment reaches viewModel, and no observable fields are
 * tracked.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

/**
 * Detail view of one Assignment, with title, dates, instructor, subject, room, note and an HTML
 * description.
 */
public abstract class LectureInfoDetailBinding extends ViewDataBinding {
public final TextView title;
public final TextView date;
public final TextView createdDate;
public final CustomTabsTextView description;
public final TextView detailHeader;
public final TextView weekText;
public final TextView header;
public final ConstraintLayout layout;
public final TextView instructor;
public final TextView subject;
public final TextView room;
public final TextView note;

  /**
   * Holds the bound Assignment. It is null until setAssignment stores one.
   */
  protected Assignment viewModel;

  /**
   * Most parameters are TextView, so swapping two still compiles but binds the wrong view. The
   * order must match what the subclass passes from its mapped array.
   */
  protected LectureInfoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , TextView title
      , TextView date
      , TextView createdDate
      , CustomTabsTextView description
      , TextView detailHeader
      , TextView weekText
      , TextView header
      , ConstraintLayout layout
      , TextView instructor
      , TextView subject
      , TextView room
      , TextView note
      ) {
    // 0 observable fields are tracked for this layout.
    super(bindingComponent, root, 0);
    this.title = title;
    this.date = date;
    this.createdDate = createdDate;
    this.description = description;
    this.detailHeader = detailHeader;
    this.weekText = weekText;
    this.header = header;
    this.layout = layout;
    this.instructor = instructor;
    this.subject = subject;
    this.room = room;
    this.note = note;
  }

  public abstract void setAssignment(Assignment viewModel);
}
