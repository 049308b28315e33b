package jp.cyvetro.studentportalplus.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.cyvetro.studentportalplus.data.DataProviderHolder;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.source.DataProvider;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailViewModel;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureDetailViewModel;
import jp.cyvetro.studentportalplus.ui.login.LoginViewModel;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailViewModel;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditViewModel;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailViewModel;
import jp.cyvetro.studentportalplus.ui.timetable.TimetableViewModel;
import jp.cyvetro.studentportalplus.ui.welcome.WelcomeViewModel;

/**
 * Builds the screens' view models, each working through the repository.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Repository repository;

    public ViewModelFactory(Application application, Repository repository, DataProviderHolder holder,
            DataProvider database) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        ViewModel model;
        if (modelClass == WelcomeViewModel.class) {
            model = new WelcomeViewModel(application);
        } else if (modelClass == LoginViewModel.class) {
            model = new LoginViewModel(application, repository);
        } else if (modelClass == MainViewModel.class) {
            model = new MainViewModel(repository);
        } else if (modelClass == TimetableViewModel.class) {
            model = new TimetableViewModel(repository);
        } else if (modelClass == LectureCancelDetailViewModel.class) {
            model = new LectureCancelDetailViewModel(application, repository);
        } else if (modelClass == LectureDetailViewModel.class) {
            model = new LectureDetailViewModel(repository);
        } else if (modelClass == MyClassDetailViewModel.class) {
            model = new MyClassDetailViewModel(repository);
        } else if (modelClass == MyClassEditViewModel.class) {
            model = new MyClassEditViewModel(repository);
        } else if (modelClass == NoticeDetailViewModel.class) {
            model = new NoticeDetailViewModel(repository);
        } else {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        return (T) model;
    }
}
