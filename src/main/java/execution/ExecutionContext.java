/*
 * Keyed lookup into a context, where plus replaces rather than combines.
 */
package execution;

/**
 * 执行上下文. The interceptor is the only element here, so a context is empty or one interceptor.
 */
public interface ExecutionContext {
    ExecutionContext get(Object key);

    /** The added context wins, unless it is empty. */
    default ExecutionContext plus(ExecutionContext context) {
        // For example, a MainDispatcher context plus DispatcherSet.DEFAULT gives DEFAULT, and any
        // context plus EmptyContext.INSTANCE gives itself.
        return context == EmptyContext.INSTANCE ? this : context;
    }
}
