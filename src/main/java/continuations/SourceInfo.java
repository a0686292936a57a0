/*
 * Annotation with members c, f, l and m; it declares no retention, so default class retention
 * applies.
 */
package continuations;

public @interface SourceInfo {
    String c();

    String f();

    int[] l();

    String m();
}
