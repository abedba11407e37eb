package security

import com.scottyab.rootbeer.RootBeer

/**
 * Root detection by RootBeer's checks (su binaries, root management apps, test keys, writable
 * system paths...).
 */
class RootDetectorImpl(private val rootBeer: RootBeer) : RootDetector {
    override fun isRooted(): Boolean = rootBeer.isRooted
}
