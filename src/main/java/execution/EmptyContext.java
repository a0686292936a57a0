/*
 * Context that holds nothing: get answers null for every key, Interceptor.Key included.
 */
package execution;

public enum EmptyContext implements ExecutionContext {
    INSTANCE;

    @Override
    public ExecutionContext get(Object key) {
        return null;
    }
}
