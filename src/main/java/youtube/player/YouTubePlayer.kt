package youtube.player

import youtube.listener.PlayerListener

/**
 * Start and seek positions are Float, so fractional positions can be passed.
 */
interface YouTubePlayer {

    fun loadVideo(videoId: String, startSeconds: Float)

    fun cueVideo(videoId: String, startSeconds: Float)

    fun addListener(listener: PlayerListener): Boolean

    fun removeListener(listener: PlayerListener): Boolean

    fun seekTo(time: Float)

    fun pause()

    fun release()
}
