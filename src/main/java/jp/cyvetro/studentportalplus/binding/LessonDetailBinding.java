/*
 * Holds typed references to the views of a lesson detail screen, from the section headers to the
 * cancel date, instructor and HTML description, plus the Lecture they show. Subclasses receive the
 * views already looked up and store them in final fields. They implement setLesson to keep mLesson
 * and schedule a refresh of the texts.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.view.widget.CustomTabsTextView;

public abstract class LessonDetailBinding extends ViewDataBinding {
public final TextView cancelDate;
public final TextView cancelDateHeader;
public final TextView createdDate;
public final CustomTabsTextView description;
public final TextView detailHeader;
public final TextView gradeWeekPeriod;
public final TextView gradeWeekPeriodHeader;
public final TextView instructor;
public final TextView instructorHeader;
public final ConstraintLayout layout;
public final TextView subject;
public final TextView subjectHeader;

  /**
   * Lecture currently shown. Subclasses read it on each rebind, and it may be null, which empties
   * every bound text.
   */
  protected Lecture mLesson;

  protected LessonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , TextView cancelDate
      , TextView cancelDateHeader
      , TextView createdDate
      , CustomTabsTextView description
      , TextView detailHeader
      , TextView gradeWeekPeriod
      , TextView gradeWeekPeriodHeader
      , TextView instructor
      , TextView instructorHeader
      , ConstraintLayout layout
      , TextView subject
      , TextView subjectHeader
      ) {
    // The third argument 0 tells ViewDataBinding that this binding observes no fields, so no
    // observable registrations are made.
    super(bindingComponent, root, 0);
    this.cancelDate = cancelDate;
    this.cancelDateHeader = cancelDateHeader;
    this.createdDate = createdDate;
    this.description = description;
    this.detailHeader = detailHeader;
    this.gradeWeekPeriod = gradeWeekPeriod;
    this.gradeWeekPeriodHeader = gradeWeekPeriodHeader;
    this.instructor = instructor;
    this.instructorHeader = instructorHeader;
    this.layout = layout;
    this.subject = subject;
    this.subjectHeader = subjectHeader;
  }

  /**
   * Expected to store the lecture and request a rebind rather than write the views directly.
   */
  public abstract void setLesson(Lecture lesson);
}
