package dt

import app.config.RunMode
import security.RootDetector
import security.UsbDebuggingChecker

/**
 * The device checks the SDK's screens make before showing anything.
 */
object DetectionChecker {

    /** A rooted device is refused in every run mode. */
    fun isRooted(runMode: RunMode, rootDetector: RootDetector): Boolean = rootDetector.isRooted()

    /**
     * USB debugging is refused against the live bank; the staging (TEST) mode is the one developers
     * run over USB.
     */
    fun isUsbDebugging(runMode: RunMode, usbDebuggingChecker: UsbDebuggingChecker): Boolean =
        runMode == RunMode.LIVE && usbDebuggingChecker.isAdbEnabled()
}
