/*
 * Chooses between loading and cueing a video at a start time, depending on whether playback may
 * begin now.
 */
package app.youtube

import androidx.lifecycle.Lifecycle
import youtube.player.YouTubePlayer

public fun YouTubePlayer.loadOrCueVideo(
    lifecycle: Lifecycle,
    videoId: String,
    startSeconds: Float
) {
    // Only RESUMED counts as able to load; STARTED or CREATED cue the video instead.
    loadOrCueVideo(lifecycle.currentState == Lifecycle.State.RESUMED, videoId, startSeconds)
}

public fun YouTubePlayer.loadOrCueVideo(
    canLoad: Boolean,
    videoId: String,
    startSeconds: Float
) {
    if (canLoad) {
        loadVideo(videoId, startSeconds)
    } else {
        cueVideo(videoId, startSeconds)
    }
}
