/*
 * Declares the views of the home screen: four cards for timetable, lecture info, lecture cancel
 * and notices, each with a header and a RecyclerView, plus a button on three of them and a note on
 * two. It also holds the two handler variables a concrete subclass fills in. The constructor only
 * stores the views it is handed. Finding them in the layout and deciding when to rebind belong to
 * the subclass, which must pass them in the constructor's parameter order.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.studentportalplus.ui.lecturecancel.LectureCancelHandler;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * In HomeFragmentBinding this is the layout holding the cards inside the scroll root, not the
   * root view itself.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Lecture-cancel card views: the subclass wires a click listener to the button, while card,
   * header, note and recycler are left for the caller to fill.
   */
  public final android.widget.TextView lectureCancelButton;
  public final com.google.android.material.card.MaterialCardView lectureCancelCardView;
  public final android.widget.TextView lectureCancelHeader;
  public final android.widget.TextView lectureCancelNote;
  public final androidx.recyclerview.widget.RecyclerView lectureCancelRecycler;
  /**
   * Lecture-info card views, laid out like the lecture-cancel group: a button, card, header, note
   * and recycler.
   */
  public final android.widget.TextView lectureInfoButton;
  public final com.google.android.material.card.MaterialCardView lectureInfoCard;
  public final android.widget.TextView lectureInfoHeader;
  public final android.widget.TextView lectureInfoNote;
  public final androidx.recyclerview.widget.RecyclerView lectureInfoRecycler;
  /**
   * Notice card views; unlike the two lecture cards there is no note view here.
   */
  public final android.widget.TextView noticeButton;
  public final com.google.android.material.card.MaterialCardView noticeCard;
  public final android.widget.TextView noticeHeader;
  public final androidx.recyclerview.widget.RecyclerView noticeRecycler;
  /**
   * Timetable card views; this card has no button, so no click listener is attached to it.
   */
  public final com.google.android.material.card.MaterialCardView timetableCard;
  public final android.widget.TextView timetableHeader;
  public final androidx.recyclerview.widget.RecyclerView timetableRecycler;
  // variables
  protected LectureCancelHandler mLectureCancelHandler;
  /**
   * Read at click time by the subclass, so replacing it takes effect on the next tap without
   * re-attaching listeners.
   */
  protected MainViewModel mMainHandler;

  protected HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView lectureCancelButton,
        com.google.android.material.card.MaterialCardView lectureCancelCardView,
        android.widget.TextView lectureCancelHeader,
        android.widget.TextView lectureCancelNote,
        androidx.recyclerview.widget.RecyclerView lectureCancelRecycler,
        android.widget.TextView lectureInfoButton,
        com.google.android.material.card.MaterialCardView lectureInfoCard,
        android.widget.TextView lectureInfoHeader,
        android.widget.TextView lectureInfoNote,
        androidx.recyclerview.widget.RecyclerView lectureInfoRecycler,
        android.widget.TextView noticeButton,
        com.google.android.material.card.MaterialCardView noticeCard,
        android.widget.TextView noticeHeader,
        androidx.recyclerview.widget.RecyclerView noticeRecycler,
        com.google.android.material.card.MaterialCardView timetableCard,
        android.widget.TextView timetableHeader,
        androidx.recyclerview.widget.RecyclerView timetableRecycler) {
    // Zero observed local fields: nothing declared here is watched for changes, so rebinding
    // depends only on the setters and invalidateAll.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.lectureCancelButton = lectureCancelButton;
    this.lectureCancelCardView = lectureCancelCardView;
    this.lectureCancelHeader = lectureCancelHeader;
    this.lectureCancelNote = lectureCancelNote;
    this.lectureCancelRecycler = lectureCancelRecycler;
    this.lectureInfoButton = lectureInfoButton;
    this.lectureInfoCard = lectureInfoCard;
    this.lectureInfoHeader = lectureInfoHeader;
    this.lectureInfoNote = lectureInfoNote;
    this.lectureInfoRecycler = lectureInfoRecycler;
    this.noticeButton = noticeButton;
    this.noticeCard = noticeCard;
    this.noticeHeader = noticeHeader;
    this.noticeRecycler = noticeRecycler;
    this.timetableCard = timetableCard;
    this.timetableHeader = timetableHeader;
    this.timetableRecycler = timetableRecycler;
  }
  /**
   * Subclasses decide whether setting a handler marks the binding dirty; HomeFragmentBinding
   * stores the cancel handler without a rebind but flags one for the main handler.
   */
  public abstract void setLectureCancelHandler(LectureCancelHandler LectureCancelHandler);
  public abstract void setMainHandler(MainViewModel MainHandler);
}
