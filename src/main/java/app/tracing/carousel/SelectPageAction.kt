/*
 * Deferred action that, when invoked, seeks the fragment's player to the track at the stored
 * position.
 */
package app.tracing.carousel

import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment

internal class SelectPageAction(
        private val fragment: TracingVideoPlayerFragment, val position: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.seekToTrack(position)
    }
}
