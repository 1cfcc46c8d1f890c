/*
 * The video player graph's single injection entry point.
 */
package app.di2

import com.ralrorix.video.ui.VideoPlayerActivity

/**
 * Fills the injected fields of the video player screen.
 */
interface PlayerComponent {
    fun injectMembers(instance: VideoPlayerActivity)
}
