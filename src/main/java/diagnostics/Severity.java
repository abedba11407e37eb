/*
 * Enumerates three diagnostic severity levels; ordinals follow declaration order, so HIDDEN ranks
 * highest.
 */
package diagnostics;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
