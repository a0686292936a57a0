/*
 * Roots a block chain. The job is the last completion, it holds the context that every block reads
 * through getContext, and start launches the first step on that context's interceptor.
 */
package jobs;

import continuations.SuspendBlock;

import execution.Completion;
import execution.ExecutionContext;
import execution.Interceptor;

import common.UnitValue;

/**
 * A job on its context: the completion of the block that it starts.
 */
public abstract class BaseJob<T> implements Completion {
    public final ExecutionContext context;

    public BaseJob(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    /**
     * Binds the block to this job and dispatches its first step. Every mode starts it at once.
     */
    public final void start(int mode, Object receiver, SuspendBlock block) {
        // create binds a fresh block to this job, so the block's final value or Failure arrives at
        // this job's resumeWith.
        Completion first = block.create(this);
        // Both dispatchers queue the step rather than run it, so start returns before the block
        // has done anything.
        Interceptor.dispatch(this.context, () -> first.resumeWith(UnitValue.INSTANCE));
    }
}
