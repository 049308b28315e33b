/*
 * Polls a condition while advancing Robolectric's paused main looper, so posted work and LiveData
 * deliveries run between checks. value builds on until: it observes a LiveData forever and polls
 * the last value that was delivered.
 */
package jp.cyvetro.studentportalplus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Waits for work done off the main thread, running the main looper and its clock meanwhile. */
public final class Await {
    private Await() {}

    public static void until(BooleanSupplier done) {
        // The deadline is ten seconds of wall-clock time. Each pass advances the looper clock by
        // 20 ms and then sleeps 10 ms of real time, so background threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first value of live that passes test. */
    @SuppressWarnings("unchecked")
    public static <T> T value(LiveData<T> live, Predicate<T> test) {
        // A one-element array, because a lambda may only capture effectively final locals. It
        // holds the latest delivered value and stays null until the first delivery.
        Object[] last = new Object[1];
        Observer<T> observer = value -> last[0] = value;
        live.observeForever(observer);
        try {
            until(() -> last[0] != null && test.test((T) last[0]));
            return (T) last[0];
        } finally {
            // Removed in finally, so a timeout or failed test does not leave the observer
            // attached.
            live.removeObserver(observer);
        }
    }
}
