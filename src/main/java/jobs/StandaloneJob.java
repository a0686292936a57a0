/*
 * Top-level completion: a successful value is discarded, and a Failure is rethrown on whichever
 * thread delivered it.
 */
package jobs;

import common.UnitValue;

import execution.ExecutionContext;

import results.ResultChecks;

/**
 * A job with no parent: its failure is thrown where it finished, like an uncaught exception.
 */
public final class StandaloneJob extends BaseJob<UnitValue> {
    public StandaloneJob(ExecutionContext context, boolean active) {
        super(context);
    }

    @Override
    public final void resumeWith(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
