/*
 * Single shared MainDispatcher, created when this class is first loaded.
 */
package loader;

import jobs.MainDispatcher;

public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher();
}
