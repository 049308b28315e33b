/*
 * Turns a class id into the class to show: setting myClassId makes switchMap observe
 * repository.myClass for that id, and changes from the repository pass on to the binding.
 */
package jp.cyvetro.studentportalplus.ui.myclass.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.ui.LiveEvent;

/**
 * One class of mine, by myClassId; it follows edits.
 */
public final class MyClassDetailViewModel extends ViewModel {
    public final MutableLiveData<Long> myClassId = new MutableLiveData<>();
    public final LiveData<CourseItem> myClass;
    /** The id of the class to edit. */
    public final LiveEvent<Long> startEditActivity = new LiveEvent<>();

    public MyClassDetailViewModel(Repository repository) {
        // A new id replaces the previous query rather than adding a second one.
        myClass = Transformations.switchMap(myClassId, repository::myClass);
    }
}
