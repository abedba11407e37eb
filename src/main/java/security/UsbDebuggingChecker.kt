package security

/**
 * What UsbDebuggingCheckerImpl provides; its users hold this type.
 */
interface UsbDebuggingChecker {
    fun isAdbEnabled(): Boolean
}
