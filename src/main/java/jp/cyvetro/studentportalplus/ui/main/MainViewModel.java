/*
 * Holds the main screen's state, which its sections share. Each of the three filter holders starts
 * at ALL and drives a switchMap, so setting a new filter makes the repository supply a fresh list.
 * refresh runs a sync on a Work, keeps refreshing raised while it runs and posts an error string
 * if it fails. Drawer taps become section events.
 */
package jp.cyvetro.studentportalplus.ui.main;

import android.view.MenuItem;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.data.model.IconTextItem;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.Work;

/**
 * The main screen and its sections: the section shown, pull to refresh, the signed-in user, and
 * the lists of lecture information, cancellations and notices with their filters.
 */
public final class MainViewModel extends ViewModel {
    /**
     * One instance is the starting value of every filter, so the three lists begin with the same
     * settings.
     */
    private static final ContentFilter ALL = new ContentFilter(ContentFilter.PeriodUnit.ALL, false, false, true);

    private final Repository repository;
    public final ObservableBoolean refreshing = new ObservableBoolean();
    /** The section to show. */
    public final LiveEvent<MainSection> section = new LiveEvent<>();
    /** String resources to show briefly. */
    public final LiveEvent<Integer> message = new LiveEvent<>();
    public final LiveData<IconTextItem> user;
    public final MutableLiveData<ContentFilter> lectureInfoFilter = new MutableLiveData<>(ALL);
    public final MutableLiveData<ContentFilter> lectureCancelFilter = new MutableLiveData<>(ALL);
    public final MutableLiveData<ContentFilter> noticeFilter = new MutableLiveData<>(ALL);
    public final LiveData<List<Assignment>> lectureInfos;
    public final LiveData<List<Lecture>> lectureCancels;
    public final LiveData<List<FavoriteItem>> notices;

    public MainViewModel(Repository repository) {
        this.repository = repository;
        user = repository.user();
        // Each time the filter changes, switchMap drops the previous repository query and observes
        // the one for the new filter, so the list always reflects the latest filter; the next two
        // lists work the same way.
        lectureInfos = Transformations.switchMap(lectureInfoFilter, repository::lectureInfos);
        lectureCancels = Transformations.switchMap(lectureCancelFilter, repository::lectureCancels);
        notices = Transformations.switchMap(noticeFilter, repository::notices);
    }

    /** Whether an account is kept; a quick look at the database. */
    public boolean isSignedIn() {
        return repository.isSignedIn();
    }

    /** Syncs with the portal off the main thread; a failure is told in message. */
    public void refresh() {
        // Raised before the work starts so the indicator shows at once; the finally block lowers
        // it whether the sync succeeds or throws.
        refreshing.set(true);
        new Work() {
            @Override
            protected void run() {
                try {
                    repository.sync();
                } catch (IOException e) {
                    message.post(R.string.error_sync);
                } finally {
                    refreshing.set(false);
                }
            }
        }.launch();
    }

    /**
     * Looks through the sections for the one whose menuId matches the item; returns true after
     * showing it, or false when no section has that id.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        for (MainSection value : MainSection.values()) {
            if (value.menuId == item.getItemId()) {
                showSection(value);
                return true;
            }
        }
        return false;
    }

    public void showSection(MainSection section) {
        this.section.send(section);
    }
}
