/*
 * Base view model for the two detail screens. Subclasses call register with the fields of the
 * shown item, unregister removes a subject, and found wraps the item's LiveData to raise a
 * not-found event. Messages go out through LiveEvent fields, so each reaches only observers
 * already watching when it is sent.
 */
package jp.cyvetro.studentportalplus.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.LectureItem;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import kotlin.Unit;

/**
 * What the detail screens of lecture information and of cancellations share: the attend button's
 * register and unregister, their messages, and "not found".
 */
public abstract class AttendViewModel extends ViewModel {
    protected final Repository repository;
    /** String resources to show briefly. */
    public final LiveEvent<Integer> snackbar = new LiveEvent<>();
    /** String resources to show until closed. */
    public final LiveEvent<Integer> indefiniteSnackbar = new LiveEvent<>();
    public final LiveEvent<Unit> errorNotFound = new LiveEvent<>();

    protected AttendViewModel(Repository repository) {
        this.repository = repository;
    }

    /** Registers the item's subject as a class of mine; after a similar one, the message stays. */
    protected final void register(LectureItem item, String instructor, String week, String period) {
        repository.register(item.subject, instructor, week, period);
        // Only a SIMILAR match keeps the message on screen until dismissed; any other match, null
        // included, gets the short one.
        if (item.attend == PortalMatch.SIMILAR) {
            // post rather than send lets register be called off the main thread.
            indefiniteSnackbar.post(R.string.message_registered_similar);
        } else {
            snackbar.post(R.string.message_registered);
        }
    }

    /** Unregisters a subject the user registered; runs off the main thread. */
    public final void unregister(String subject) {
        repository.unregister(subject);
        snackbar.post(R.string.message_unregistered);
    }

    /** The item by id, marked read; an id that names nothing sends errorNotFound. */
    protected final <T> LiveData<T> found(LiveData<T> item) {
        return Transformations.map(item, value -> {
            // Transformations.map runs this function on the main thread, which send requires. The
            // null still passes on, so observers of the item see it too.
            if (value == null) errorNotFound.send(Unit.INSTANCE);
            return value;
        });
    }
}
