/*
 * Receives a step's value or Failure; getContext names where resuming should run.
 */
package execution;

/**
 * A continuation: resumed once with a value or a failure, in its context.
 */
public interface Completion {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
