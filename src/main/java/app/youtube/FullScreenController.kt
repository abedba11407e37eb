/*
 * Switches a target view between filling its parent and a wrap-content height, and notifies
 * registered full-screen listeners after each switch. A boolean flag guards both directions, so
 * repeated enter or exit calls do nothing and listeners hear each transition once; toggle picks
 * the direction from that flag.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

public class FullScreenController(private val targetView: android.view.View) {
    /**
     * Starts false, so the first toggle enters full screen.
     */
    private var isFullScreen: Boolean = false
    /**
     * Being a set, adding the same listener twice still notifies it once; add and remove return
     * whether the set changed.
     */
    private val listeners: MutableSet<YouTubePlayerFullScreenListener> = HashSet()

    public fun addListener(fullScreenListener: YouTubePlayerFullScreenListener): Boolean {
        return listeners.add(fullScreenListener)
    }

    public fun enterFullScreen(): kotlin.Unit {
        if (isFullScreen) {
            return
        } else {
            isFullScreen = true
            // The view's current layout params are changed in place and set back so the view lays
            // itself out with the new size.
            val layoutParams: android.view.ViewGroup.LayoutParams = targetView.getLayoutParams()
            layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            targetView.setLayoutParams(layoutParams)
            // Listeners are called only after the new size has been applied.
            listeners.forEach { it.onYouTubePlayerEnterFullScreen() }
        }
    }

    public fun exitFullScreen(): kotlin.Unit {
        if (!isFullScreen) {
            return
        } else {
            isFullScreen = false
            val layoutParams: android.view.ViewGroup.LayoutParams = targetView.getLayoutParams()
            // Width stays MATCH_PARENT on exit; only the height goes back to WRAP_CONTENT.
            layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            targetView.setLayoutParams(layoutParams)
            listeners.forEach { it.onYouTubePlayerExitFullScreen() }
        }
    }

    public fun removeListener(fullScreenListener: YouTubePlayerFullScreenListener): Boolean {
        return listeners.remove(fullScreenListener)
    }

    public fun toggleFullScreen(): kotlin.Unit {
        if (isFullScreen) exitFullScreen() else enterFullScreen()
    }
}
