/*
 * Runs as a WorkManager periodic job. schedule enqueues one unique hourly request that waits for a
 * network, and cancel removes it by the same name. Each run injects the repository and syncs; on
 * IOException it asks WorkManager to retry. Otherwise, if the sync returned new items, it builds
 * one inbox-style notification that lists them and opens MainActivity when tapped.
 */
package jp.cyvetro.studentportalplus.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.StudentPortalPlus;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.data.model.PortalContent;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;

/**
 * Syncs with the portal in the background and posts one notification for the new lecture
 * information, cancellations and notices. A failed sync is retried.
 */
public final class SyncWorker extends Worker {
    private static final String WORK = "sync";
    private static final String CHANNEL = "new_items";
    private static final int NOTIFICATION = 1;

    /**
     * Not set by the constructor; doWork injects it before first use.
     */
    public Repository repository;

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /** Syncs every hour while signed in. */
    public static void schedule(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // KEEP leaves an already enqueued request under the same name untouched. Calling schedule
        // again therefore neither restarts the hourly timer nor adds a second job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SyncWorker.class, 1, TimeUnit.HOURS).setConstraints(constraints).build());
    }

    public static void cancel(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Injection happens at each run because WorkManager constructs the worker itself with only
        // a context and parameters.
        StudentPortalPlus.inject(this);
        List<PortalContent> added;
        try {
            added = repository.sync();
        } catch (IOException e) {
            // Only IOException leads to a retry; any other exception from sync is not caught here.
            return Result.retry();
        }
        // A sync with nothing new posts no notification.
        if (!added.isEmpty()) notify(added);
        return Result.success();
    }

    private void notify(List<PortalContent> added) {
        Context context = getApplicationContext();
        // Notification channels exist only from Android 8.0 on. Creating a channel whose id
        // already exists changes nothing but its name, so this runs before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL, context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.InboxStyle lines = new NotificationCompat.InboxStyle();
        for (PortalContent item : added) {
            // One line per new item, formatted from item.text and item.title through
            // notification_line.
            lines.addLine(context.getString(R.string.notification_line, item.text, item.title));
        }
        // The title counts the items; for example, three new items pass 3 into notification_title.
        String title = context.getString(R.string.notification_title, added.size());
        // The intent only opens the main screen. FLAG_IMMUTABLE keeps the receiver from filling in
        // or changing it.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each run replace the previous notification instead of adding
        // another. Auto-cancel dismisses it when tapped.
        NotificationManagerCompat.from(context).notify(NOTIFICATION, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_lecture_attend)
                .setContentTitle(title)
                .setContentText(added.get(0).title)
                .setStyle(lines)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
