/*
 * Exercises Repository against a running PortalStandIn. It covers refused and unreachable
 * sign-ins, the first full download, and a later sync that must keep local marks. The counts and
 * ids the assertions rely on come from the data file the server copies: seven classes, three
 * lecture infos, and cancellation 201 with notices 301 to 303. portal.add appends new items
 * between calls, so sync has something new to report.
 */
package jp.cyvetro.studentportalplus.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.PortalTest;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.IconTextItem;
import jp.cyvetro.studentportalplus.data.model.PortalContent;

@RunWith(RobolectricTestRunner.class)
public class PortalSyncTest extends PortalTest {
    /**
     * The same flag combination RepositoryTest uses to get every lecture info back.
     */
    private static final ContentFilter ALL = new ContentFilter(ContentFilter.PeriodUnit.ALL, false, false, true);

    @Test
    public void refusedAndUnreachableSignInsAreTold() throws IOException {
        // A wrong password counts as a refusal: signIn returns false instead of throwing, and the
        // repository stays signed out.
        assertFalse(repository.signIn("b1234567", "wrong"));
        assertFalse(repository.isSignedIn());

        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // sign-in below cannot connect.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Repository.PORTAL_URL, "http://127.0.0.1:" + closed + "/").commit();
        // An unreachable portal surfaces as an IOException, unlike a refusal, and must also leave
        // the repository signed out.
        try {
            repository.signIn("b1234567", "portal-pass");
            fail("signed in to a closed port");
        } catch (IOException expected) {
            assertFalse(repository.isSignedIn());
        }
    }

    @Test
    public void signInFetchesEverything() throws IOException {
        assertTrue(repository.signIn("b1234567", "portal-pass"));

        assertTrue(repository.isSignedIn());
        // user, myClasses and lectureInfos are LiveData filled asynchronously. Each is read with
        // Await.value, and its predicate waits past an empty first value.
        IconTextItem user = Await.value(repository.user(), u -> true);
        assertEquals("工学 太郎 b1234567", user.title + " " + user.subtitle);
        assertEquals(7, Await.value(repository.myClasses(), l -> !l.isEmpty()).size());
        assertEquals(3, Await.value(repository.lectureInfos(ALL), l -> !l.isEmpty()).size());
        assertEquals("<p>出張のため休講します。補講は後日連絡します。</p>", repository.findLectureCancel(201).detailHtml);
        // Notice 301's subject comes back null, while notice 303 keeps its subject.
        assertEquals(null, repository.findNotice(301).subject);
        assertEquals("プログラミング演習", repository.findNotice(303).subject);
    }

    @Test
    public void syncKeepsMarksAndReportsOnlyNewItems() throws Exception {
        assertTrue(repository.signIn("b1234567", "portal-pass"));
        // Local changes made before the sync: a read mark, a favourite, a user-registered class,
        // and a memo on portal class 1. The sync must keep all of them.
        repository.markLectureCancelRead(201);
        repository.toggleFavorite(302);
        repository.register("西洋美術史", "渡辺 六郎", "水曜日", "5");
        CourseItem portalClass = repository.findMyClass(1);
        repository.saveMyClass(new CourseItem(1, portalClass.subject, "", "", "", "", "教科書を持参",
                portalClass.dayOfWeek, portalClass.period, 0, false));
        // The new cancellation and notice exist only in the server's data file, so the repository
        // can learn of them only through sync.
        portal.add("lecture_cancel", "{\"id\": 204, \"subject\": \"線形代数学\", \"instructor\": \"山田 一郎\", \"grade\": \"1\","
                + " \"week\": \"月曜日\", \"period\": \"1\", \"date\": \"2026/12/21\", \"created\": \"2026/12/15 08:00\","
                + " \"detail\": \"<p>休講</p>\"}");
        portal.add("notices", "{\"id\": 304, \"headline\": \"教務\", \"title\": \"成績発表\", \"sender\": \"教務課\","
                + " \"subject\": \"\", \"date\": \"2026/12/15 09:00\", \"detail\": \"本文\"}");

        List<PortalContent> added = repository.sync();

        // sync returns only items it did not have before, as PortalContent values of id, subject
        // or title, and kind. The cancellation is reported as 休講, and the notice by its headline
        // 教務.
        assertEquals(Arrays.asList(new PortalContent(204, "線形代数学", "休講"), new PortalContent(304, "成績発表", "教務")), added);
        assertTrue(repository.findLectureCancel(201).isRead());
        assertTrue(repository.findNotice(302).favorite);
        // Seven portal classes plus the one registered locally make eight.
        assertEquals(8, Await.value(repository.myClasses(), l -> !l.isEmpty()).size());
        CourseItem synced = repository.findMyClass(1);
        // Class 1 keeps its subject and color through the sync, along with the memo saved locally.
        assertEquals(portalClass.subject + " " + portalClass.color + " 教科書を持参",
                synced.subject + " " + synced.color + " " + synced.memo);
        // A second sync with nothing new returns an empty list, so no item is reported twice.
        assertTrue(repository.sync().isEmpty());
    }
}
