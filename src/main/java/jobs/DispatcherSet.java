/*
 * Holds the one shared DefaultDispatcher that FlagClickTask switches to.
 */
package jobs;

import scheduler.DefaultDispatcher;

public final class DispatcherSet {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
