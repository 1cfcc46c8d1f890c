/*
 * Getter that reads the content list out of a VideoPlayerState.
 */
package app.video.player

internal object ContentListProperty {
        fun get(state: VideoPlayerState) = state.contentList
    }
