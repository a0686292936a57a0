/*
 * Reports whether Android system tracing is currently enabled.
 */
package tracing;

import android.os.Trace;

public final class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
