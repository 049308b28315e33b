/*
 * Passes my classes from the repository through unchanged and clears isLoading when a list
 * arrives. The map function runs only while myClasses has an observer, so isLoading stays true
 * until something observes it.
 */
package jp.cyvetro.studentportalplus.ui.timetable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.CourseItem;

/**
 * My classes, for the timetable and the list of classes; loading until they first arrive.
 */
public final class TimetableViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    public final LiveData<List<CourseItem>> myClasses;

    public TimetableViewModel(Repository repository) {
        myClasses = Transformations.map(repository.myClasses(), classes -> {
            isLoading.setValue(false);
            return classes;
        });
    }
}
