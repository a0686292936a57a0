/*
 * Merges two contexts with plus, so added replaces original unless added is empty.
 */
package jobs;

import execution.ExecutionContext;

public final class ContextMerger {
    public static ExecutionContext merge(ExecutionContext original, ExecutionContext added, boolean newJob) {
        return original.plus(added);
    }
}
