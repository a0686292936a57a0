/*
 * Sole constant, used as the first resume value and as the result of a block that has no other
 * value.
 */
package common;

public enum UnitValue {
    INSTANCE
}
