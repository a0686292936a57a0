/*
 * Makes each dispatcher its own context: get returns itself for Key.INSTANCE, so the static
 * dispatch finds the interceptor by looking it up. The context passed there must hold an
 * interceptor, because EmptyContext yields null for that lookup.
 */
package execution;

/**
 * The context element that dispatches a step to its thread.
 */
public abstract class Interceptor implements ExecutionContext {
    public enum Key {
        INSTANCE
    }

    @Override
    public final ExecutionContext get(Object key) {
        return key == Key.INSTANCE ? this : null;
    }

    public abstract void dispatch(Runnable step);

    /** Dispatches the step through the context's interceptor. */
    public static void dispatch(ExecutionContext context, Runnable step) {
        ((Interceptor) context.get(Key.INSTANCE)).dispatch(step);
    }
}
