/*
 * Declares control over a video player: loading or cueing a video at a start time in seconds,
 * seeking, pausing, releasing, and adding or removing listeners.
 */
package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayer {

    fun loadVideo(videoId: String, startSeconds: Float)

    fun cueVideo(videoId: String, startSeconds: Float)

    fun addListener(listener: YouTubePlayerListener): Boolean

    fun removeListener(listener: YouTubePlayerListener): Boolean

    fun seekTo(time: Float)

    fun pause()

    fun release()
}
