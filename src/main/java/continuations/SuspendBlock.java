package continuations;

import execution.Completion;
import execution.ExecutionContext;

import results.ResultChecks;

/**
 * A suspend block: each resume runs its next step and hands the finished value, or what it threw,
 * on to its completion.
 */
public abstract class SuspendBlock implements Completion {
    /** Returned by a step that waits to be resumed. */
    public static final Object SUSPENDED = new Object();

    public final Completion completion;

    public SuspendBlock(Completion completion) {
        this.completion = completion;
    }

    public abstract Completion create(Completion completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = this.invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable throwable) {
            outcome = new ResultChecks.Failure(throwable);
        }
        this.completion.resumeWith(outcome);
    }
}
