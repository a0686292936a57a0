/*
 * The record's getContext component doubles as the Completion accessor, so a step carries the
 * merged context. Its resumeWith hops back to the caller's context.
 */
package jobs;

import continuations.SuspendBlock;

import execution.Completion;
import execution.ExecutionContext;
import execution.Interceptor;

import functions.TwoArgFunction;

/**
 * Runs a block in another context, then resumes the caller in its own.
 */
public record ContextSwitch(ExecutionContext getContext, Completion caller) implements Completion {
    /** Always suspends the caller; the block's value comes back through resumeWith. */
    public static Object run(ExecutionContext context, TwoArgFunction block, Completion caller) {
        // The target interceptor replaces the caller's one, unless the context passed in is empty.
        ContextSwitch step = new ContextSwitch(caller.getContext().plus(context), caller);
        // The block gets step as its completion; a returned value, or a Failure if it threw, goes
        // to step.resumeWith.
        Interceptor.dispatch(step.getContext, () -> SuspendBlock.runStep(() -> block.invoke(null, step), step));
        return SuspendBlock.SUSPENDED;
    }

    @Override
    public void resumeWith(Object result) {
        // The result is dispatched rather than delivered directly, so the caller continues on its
        // own interceptor's thread, and a Failure reaches it unchanged.
        Interceptor.dispatch(this.caller.getContext(), () -> this.caller.resumeWith(result));
    }
}
