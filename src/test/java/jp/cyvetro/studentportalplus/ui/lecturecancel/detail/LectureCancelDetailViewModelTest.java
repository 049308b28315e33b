/*
 * Runs a register-then-unregister round trip on the lecture-cancel detail view model under
 * Robolectric. After signing in, it loads lecture 202. It registers, then unregisters, its
 * subject, checking the lecture's attend state and the snackbar message after each step.
 */
package jp.cyvetro.studentportalplus.ui.lecturecancel.detail;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.PortalTest;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;

@RunWith(RobolectricTestRunner.class)
public class LectureCancelDetailViewModelTest extends PortalTest {
    @Test
    public void registersThenUnregistersTheSubject() throws IOException {
        repository.signIn("b1234567", "portal-pass");
        LectureCancelDetailViewModel detail = factory.create(LectureCancelDetailViewModel.class);
        // Setting the id is what loads the lecture; it must start as NOT so the later change to
        // USER can be seen.
        detail.lectureCancelId.setValue(202L);
        Lecture lecture = Await.value(detail.lecture, l -> l.isRead());
        assertEquals(PortalMatch.NOT, lecture.attend);

        new LectureCancelDetailViewModel.FetchLectureCoroutine(detail, lecture, null).launch();
        assertEquals("西洋美術史", Await.value(detail.lecture, l -> l.attend == PortalMatch.USER).subject);
        assertEquals(R.string.message_registered, (int) detail.snackbar.getValue());

        // Only the subject is taken from the lecture read before registering, so its stale attend
        // value plays no part.
        new UnregisterAction(detail, lecture.subject).launch();
        Await.value(detail.lecture, l -> l.attend == PortalMatch.NOT);
        assertEquals(R.string.message_unregistered, (int) detail.snackbar.getValue());
    }
}
