package jp.cyvetro.studentportalplus.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.function.LongConsumer;
import java.util.function.LongFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * A coroutine block of repository work, which runs off the main thread.
 */
public abstract class Work implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    protected abstract void run();

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        run();
        return Unit.INSTANCE;
    }

    /** Launches this block on the IO dispatcher. */
    public final void launch() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, this);
    }

    /** The item of each id that id takes, which markRead marks off the main thread as it opens. */
    public static <T> LiveData<T> opened(LiveData<Long> id, LongFunction<LiveData<T>> item, LongConsumer markRead) {
        return Transformations.switchMap(id, value -> {
            new Work() {
                @Override
                protected void run() {
                    markRead.accept(value);
                }
            }.launch();
            return item.apply(value);
        });
    }
}
