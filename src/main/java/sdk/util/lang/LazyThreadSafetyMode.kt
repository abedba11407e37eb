/*
 * Names three thread-safety modes; nothing in these files reads them.
 */
package sdk.util.lang

public enum class LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE,
}
