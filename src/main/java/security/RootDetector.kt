package security

/**
 * Tells whether the device is rooted; the SDK's screens refuse to run on a rooted device.
 */
interface RootDetector {
    fun isRooted(): Boolean
}
