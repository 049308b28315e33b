package jp.cyvetro.studentportalplus.ui.lectureinfo.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.ui.AttendViewModel;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One piece of lecture information, by lectureInfoId; marked read when opened.
 */
public final class LectureDetailViewModel extends AttendViewModel {
    public final MutableLiveData<Long> lectureInfoId = new MutableLiveData<>();
    public final LiveData<Assignment> lectureLiveData;
    /** The subject to confirm unregistering. */
    public final LiveEvent<String> attendEvent = new LiveEvent<>();

    public LectureDetailViewModel(Repository repository) {
        super(repository);
        lectureLiveData = found(Work.opened(lectureInfoId, repository::lectureInfo, repository::markLectureInfoRead));
    }

    /** Registers the subject of the lecture information as a class of mine. */
    public static final class AttendCoroutine extends Work {
        private final LectureDetailViewModel viewModel;
        private final Assignment lecture;

        public AttendCoroutine(LectureDetailViewModel viewModel, Assignment lecture,
                Continuation<? super Unit> continuation) {
            this.viewModel = viewModel;
            this.lecture = lecture;
        }

        @Override
        protected void run() {
            viewModel.register(lecture, lecture.instructor, lecture.dayOfWeek, lecture.period);
        }
    }
}
