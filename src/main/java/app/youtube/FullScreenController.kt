package app.youtube

import fullscreen.FullScreenListener

public class FullScreenController(private val targetView: android.view.View) {
    private var isFullScreen: Boolean = false
    /**
     * A set, so the same listener added twice is notified once and add returns false.
     */
    private val listeners: MutableSet<FullScreenListener> = HashSet()

    public fun addListener(fullScreenListener: FullScreenListener): Boolean {
        return listeners.add(fullScreenListener)
    }

    public fun enterFullScreen(): kotlin.Unit {
        // Repeated calls return early, so listeners hear only real state changes.
        if (isFullScreen) {
            return
        } else {
            isFullScreen = true
            val layoutParams: android.view.ViewGroup.LayoutParams = targetView.getLayoutParams()
            layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            targetView.setLayoutParams(layoutParams)
            listeners.forEach { it.onEnterFullScreen() }
        }
    }

    public fun exitFullScreen(): kotlin.Unit {
        if (!isFullScreen) {
            return
        } else {
            isFullScreen = false
            val layoutParams: android.view.ViewGroup.LayoutParams = targetView.getLayoutParams()
            // Exiting restores only the height; width stays MATCH_PARENT in both states.
            layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            targetView.setLayoutParams(layoutParams)
            listeners.forEach { it.onExitFullScreen() }
        }
    }

    public fun removeListener(fullScreenListener: FullScreenListener): Boolean {
        return listeners.remove(fullScreenListener)
    }

    public fun toggleFullScreen(): kotlin.Unit {
        if (isFullScreen) exitFullScreen() else enterFullScreen()
    }
}
