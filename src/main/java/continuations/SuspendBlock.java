/*
 * Drives a block as a chain of steps. resumeWith feeds the incoming value to invokeSuspend, and
 * runStep passes what the step returns on to the completion, so a finished block resumes the one
 * waiting on it. A step that returns SUSPENDED ends the current run, and whoever holds the block
 * resumes it later.
 */
package continuations;

import execution.Completion;
import execution.ExecutionContext;

import java.util.function.Supplier;

import results.ResultChecks;

/**
 * A suspend block: each resume runs its next step and hands the finished value, or what it threw,
 * on to its completion.
 */
public abstract class SuspendBlock implements Completion {
    /** Returned by a step that waits to be resumed. */
    public static final Object SUSPENDED = new Object();

    /**
     * The next link in the chain. getContext reads through it, so every block reports the context
     * of the job at the end of the chain.
     */
    public final Completion completion;

    public SuspendBlock(Completion completion) {
        this.completion = completion;
    }

    /**
     * Returns a fresh instance bound to the given completion; BaseJob and FlagClickTask resume
     * that copy, not the receiver.
     */
    public abstract Completion create(Completion completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        runStep(() -> this.invokeSuspend(result), this.completion);
    }

    /** Runs a step and hands its value, or what it threw, on to the completion unless it suspended. */
    public static void runStep(Supplier<Object> step, Completion completion) {
        Object outcome;
        try {
            outcome = step.get();
            // Identity check against the sentinel: a step that returned it has already arranged
            // its own resume, so resuming here would resume the completion twice.
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable throwable) {
            // A step that throws becomes a Failure value, and the completion decides whether to
            // rethrow it.
            outcome = new ResultChecks.Failure(throwable);
        }
        // This call is outside the try, so an exception thrown by the completion itself propagates
        // to the caller instead of being wrapped a second time.
        completion.resumeWith(outcome);
    }
}
