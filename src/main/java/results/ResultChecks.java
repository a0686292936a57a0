/*
 * Unwraps step results: plain values pass through, and a Failure is rethrown.
 */
package results;

public final class ResultChecks {
    /** A result that holds what a step threw. */
    public record Failure(Throwable exception) {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure failure) {
            // An Error is rethrown as it is; any other throwable is cast to RuntimeException and
            // thrown.
            if (failure.exception() instanceof Error error) {
                throw error;
            }
            throw (RuntimeException) failure.exception();
        }
    }
}
