/*
 * Counts every value set and records the count each observer subscribes at, forwarding to it only
 * values with a newer count.
 */
package jp.cyvetro.studentportalplus.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for one-shot events: an observer receives only the values sent after it started
 * observing, so an event is not handed again to a screen that comes back.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int since = version;
        super.observe(owner, value -> {
            // For example, an observer added at version 2 ignores the replay of the current value
            // when it starts, and receives version 3 onward.
            if (version > since) observer.onChanged(value);
        });
    }

    @Override
    public void setValue(T value) {
        // The count rises before super.setValue, because observers are called inside it and must
        // see the new version. post also ends here, since postValue later calls setValue on the
        // main thread.
        version++;
        super.setValue(value);
    }

    /** Sends the event; main thread only. */
    public void send(T value) {
        setValue(value);
    }

    /** Sends the event from any thread. */
    public void post(T value) {
        postValue(value);
    }
}
