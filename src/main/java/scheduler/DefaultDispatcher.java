/*
 * Interceptor for background threads.
 */
package scheduler;

import execution.Interceptor;

import java.util.concurrent.ForkJoinPool;

/**
 * Runs each step on a background thread of the common pool.
 */
public final class DefaultDispatcher extends Interceptor {
    @Override
    public void dispatch(Runnable step) {
        // The common pool may choose a different thread for each step, so consecutive steps of one
        // block need not share a thread.
        ForkJoinPool.commonPool().execute(step);
    }
}
