/*
 * Interceptor for Android's main thread.
 */
package jobs;

import android.os.Handler;
import android.os.Looper;

import execution.Interceptor;

/**
 * Posts each step to Android's main looper.
 */
public final class MainDispatcher extends Interceptor {
    @Override
    public void dispatch(Runnable step) {
        // post always queues the step behind pending messages, even when called on the main
        // thread, so the step never runs inline.
        new Handler(Looper.getMainLooper()).post(step);
    }
}
