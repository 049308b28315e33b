/*
 * Runs SyncWorker through the WorkManager instance PortalTest installed, then counts the
 * notifications held by Robolectric's NotificationManager shadow. With a signed-in repository, a
 * run against unchanged data posts nothing. A run after one cancellation is added posts one
 * summary notification, and the next run finds nothing new again.
 */
package jp.cyvetro.studentportalplus.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.PortalTest;

@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest extends PortalTest {
    /** Runs the worker through WorkManager and returns the notifications posted so far. */
    private int run() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class).build();
        WorkManager work = WorkManager.getInstance(app);
        work.enqueue(request);
        // Polls the work's state through its future; get throws checked exceptions, which are
        // rethrown as AssertionError. Work that ends FAILED never reaches SUCCEEDED, so the wait
        // times out instead.
        Await.until(() -> {
            try {
                return work.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The count covers every notification still posted, so it is cumulative until they are
        // cancelled.
        return shadowOf(notifications()).size();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void notifiesOfNewItemsOnlyWhenThereAreSome() throws Exception {
        repository.signIn("b1234567", "portal-pass");
        // signIn has already fetched everything, so the first run has no new items to announce.
        assertEquals(0, run());

        portal.add("lecture_cancel", "{\"id\": 204, \"subject\": \"線形代数学\", \"instructor\": \"山田 一郎\", \"grade\": \"1\","
                + " \"week\": \"月曜日\", \"period\": \"1\", \"date\": \"2026/12/21\", \"created\": \"2026/12/15 08:00\","
                + " \"detail\": \"<p>休講</p>\"}");
        assertEquals(1, run());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        // The title counts the new items as 新着 1件, and the text names the new cancellation's
        // subject.
        assertEquals("新着 1件", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("線形代数学", notification.extras.getString(Notification.EXTRA_TEXT));

        // Clearing them makes the next count reflect only that run.
        notifications().cancelAll();
        assertEquals(0, run());
    }
}
