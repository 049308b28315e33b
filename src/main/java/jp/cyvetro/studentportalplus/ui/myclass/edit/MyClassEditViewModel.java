/*
 * Backs the class editor. load fills the observable fields from the repository on a Work and
 * decides whether the class may be edited. save checks the required fields, builds a CourseItem
 * from the fields and stores it on another Work, answering with saved or an error message. load
 * sets id, color and locked and save reads them, so load must run before save.
 */
package jp.cyvetro.studentportalplus.ui.myclass.edit;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;

/**
 * Editing a class of mine, or adding one. The first spinner is the period, the second the day;
 * a class from the portal is shown locked.
 */
public final class MyClassEditViewModel extends ViewModel {
    private final Repository repository;
    /**
     * The id given to load; it goes unchanged into the saved CourseItem.
     */
    private long id;
    /**
     * Colour of the loaded class, carried over on save; a new class keeps 0.
     */
    private int color;
    /**
     * Set by load for a class that is not unlocked; save then skips the required-field checks.
     */
    private boolean locked;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> instructor = new ObservableField<>();
    public final ObservableField<String> location = new ObservableField<>();
    /** The category. */
    public final ObservableField<String> content = new ObservableField<>();
    /** The syllabus code. */
    public final ObservableField<String> room = new ObservableField<>();
    public final ObservableField<String> memo = new ObservableField<>();
    public final LiveEvent<Boolean> titleErrorEnabled = new LiveEvent<>();
    public final LiveEvent<Boolean> instructorErrorEnabled = new LiveEvent<>();
    public final LiveEvent<Boolean> locationErrorEnabled = new LiveEvent<>();
    /**
     * Filled once in the constructor: periods 1 to 7 here, and one entry per DayOfWeek constant in
     * the second list.
     */
    public final List<String> firstSpinnerEntries = new ArrayList<>();
    public final List<String> secondSpinnerEntries = new ArrayList<>();
    public final ObservableInt firstSpinnerSelection = new ObservableInt();
    public final ObservableInt secondSpinnerSelection = new ObservableInt();
    public final ObservableBoolean firstSpinnerEnabled = new ObservableBoolean();
    public final ObservableBoolean editable = new ObservableBoolean();
    /** The save button's colour: the class's. */
    public final ObservableInt buttonColor = new ObservableInt(0xFFFFFFFF);
    public final MutableLiveData<List<String>> instructorCandidates = new MutableLiveData<>();
    /** A day without periods disables the period spinner. */
    public final AdapterViewBindingAdapter.OnItemSelected secondSpinnerItemSelectedListener =
            (parent, view, position, rowId) -> firstSpinnerEnabled.set(
                    editable.get() && CourseItem.DayOfWeek.values()[position].hasPeriod());
    /** Sent by the save button. */
    public final LiveEvent<MyClassEditViewModel> saveClickAction = new LiveEvent<>();
    /** Sent once saved. */
    public final LiveEvent<Unit> saved = new LiveEvent<>();
    /** String resources to show briefly. */
    public final LiveEvent<Integer> message = new LiveEvent<>();

    public MyClassEditViewModel(Repository repository) {
        this.repository = repository;
        // Entry i stands for period i + 1, so period 3 is index 2; load and save convert with the
        // same offset.
        for (int period = 1; period <= 7; period++) {
            firstSpinnerEntries.add(period + "限");
        }
        for (CourseItem.DayOfWeek day : CourseItem.DayOfWeek.values()) {
            secondSpinnerEntries.add(day.fullDisplayName);
        }
    }

    /** Loads the class of this id off the main thread; 0 starts a new one. */
    public void load(long id) {
        this.id = id;
        new Work() {
            @Override
            protected void run() {
                instructorCandidates.postValue(repository.instructors());
                CourseItem item = repository.findMyClass(id);
                // A class that is not found counts as new, so it is editable.
                boolean unlocked = item == null || item.isUnlocked;
                if (item != null) {
                    color = item.color;
                    title.set(item.subject);
                    instructor.set(item.instructor);
                    location.set(item.location);
                    content.set(item.category);
                    room.set(item.scheduleCode);
                    memo.set(item.memo);
                    secondSpinnerSelection.set(item.dayOfWeek.ordinal());
                    // Period 3 selects index 2; a period of 0 would give -1, so it is raised to
                    // the first entry.
                    firstSpinnerSelection.set(Math.max(item.period - 1, 0));
                    buttonColor.set(item.color);
                }
                locked = !unlocked;
                editable.set(unlocked);
                // With no class the period spinner starts enabled; for a loaded class it depends
                // on whether its day has periods.
                firstSpinnerEnabled.set(unlocked && (item == null || item.dayOfWeek.hasPeriod()));
            }
        }.launch();
    }

    /**
     * Saves once the subject, instructor and location are filled; an empty one shows its error.
     * A locked class saves its memo, whatever the portal left empty.
     */
    public void save() {
        boolean noTitle = !locked && isBlank(title.get());
        boolean noInstructor = !locked && isBlank(instructor.get());
        boolean noLocation = !locked && isBlank(location.get());
        // All three events are sent every time, so a field fixed since the last attempt has its
        // error cleared.
        titleErrorEnabled.send(noTitle);
        instructorErrorEnabled.send(noInstructor);
        locationErrorEnabled.send(noLocation);
        if (noTitle || noInstructor || noLocation) return;
        CourseItem.DayOfWeek day = CourseItem.DayOfWeek.values()[secondSpinnerSelection.get()];
        // The three text fields are trimmed before saving. A day without periods is stored with
        // period 0; otherwise the stored period is the selection plus one, so index 2 becomes
        // period 3.
        CourseItem item = new CourseItem(id, title.get().trim(), instructor.get().trim(), location.get().trim(),
                content.get(), room.get(), memo.get(), day, day.hasPeriod() ? firstSpinnerSelection.get() + 1 : 0,
                color, true);
        new Work() {
            @Override
            protected void run() {
                // When saveMyClass returns false, error_not_found is shown and saved is not sent,
                // so the screen stays open.
                if (repository.saveMyClass(item)) {
                    saved.post(Unit.INSTANCE);
                } else {
                    message.post(R.string.error_not_found);
                }
            }
        }.launch();
    }

    /**
     * Null or whitespace-only text counts as blank.
     */
    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
