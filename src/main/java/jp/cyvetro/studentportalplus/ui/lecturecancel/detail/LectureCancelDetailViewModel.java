package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.ui.AttendViewModel;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One lecture cancellation, by lectureCancelId; marked read when opened.
 */
public final class LectureCancelDetailViewModel extends AttendViewModel {
    public final Context context;
    public final MutableLiveData<Long> lectureCancelId = new MutableLiveData<>();
    public final LiveData<Lecture> lecture;
    /** The subject to confirm unregistering. */
    public final LiveEvent<String> confirmUnregister = new LiveEvent<>();
    public final LiveEvent<Intent> startActivity = new LiveEvent<>();

    public LectureCancelDetailViewModel(Context context, Repository repository) {
        super(repository);
        this.context = context;
        lecture = found(Work.opened(lectureCancelId, repository::lectureCancel, repository::markLectureCancelRead));
    }

    /** Registers the cancelled lecture's subject as a class of mine. */
    public static final class FetchLectureCoroutine extends Work {
        private final LectureCancelDetailViewModel viewModel;
        private final Lecture lecture;

        public FetchLectureCoroutine(LectureCancelDetailViewModel viewModel, Lecture lecture,
                Continuation<? super Unit> continuation) {
            this.viewModel = viewModel;
            this.lecture = lecture;
        }

        @Override
        protected void run() {
            viewModel.register(lecture, lecture.instructor, lecture.week, lecture.period);
        }
    }
}
