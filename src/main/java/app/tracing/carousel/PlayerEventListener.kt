/*
 * Reacts to the fragment's player. It logs play-when-ready changes and shows or hides the progress
 * bar from the playback state. When an item finishes, it records full progress, tracks the video
 * event and queues a rewards action through runAfterDismiss. Both completion paths report 100 with
 * the content's duration: reaching the end of playback and moving from one item to the next.
 */
package app.tracing.carousel

import android.view.View
import com.ralrorix.core.domain.model.Content
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import com.google.android.exoplayer2.Player

class PlayerEventListener(val fragment: TracingVideoPlayerFragment) : Player.Listener {
    override fun onPlayWhenReadyChanged(b: Boolean, i: Int) {
        timber.log.Timber.d("onPlayWhenReadyChanged $b : $i")
    }

    override fun onPlaybackStateChanged(i: Int) {
        timber.log.Timber.d("onPlayerStateChanged ${fragment.playWhenReady} and ${i}")

        // State 3 refreshes the shown duration before the visibility and end checks below.
        if (i == 3) {
            fragment.updateDuration()
        }

        fragment.player.duration

        // Only state 2 shows the progress bar; every other state, including 3 and 4, hides it.
        val visibility = when (i) {
            2 -> View.VISIBLE
            else -> View.GONE
        }

        fragment.progressBar.value?.visibility = visibility

        if (i == 4) {
            timber.log.Timber.d("positions are ${fragment.player.duration} : ${fragment.player.currentPosition}")
            // The item counts as finished only when a positive duration has been reached. A
            // duration of 0 or less, or a position short of it, skips progress, tracking and
            // rewards.
            if (fragment.player.duration > 0L &&
                fragment.player.duration <= fragment.player.currentPosition) {
                val content = fragment.currentContent

                content?.let {
                    fragment.updateUserActivity(it.id, it.parentId,
                        100, it.duration.toFloat())
                }


                fragment.trackVideoEvent(fragment.currentContent)

                fragment.runAfterDismiss(RewardsCollectAction(fragment))
            }
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo,
                   newPosition: Player.PositionInfo, i: Int) {
        timber.log.Timber.d("reason: $i")
        // Reason 0 refreshes the duration and credits the item that playback moved away from.
        if (i == 0) {
            fragment.updateDuration()

            // Content of the last queued media item, or the current content when the queue is empty
            val id = if (fragment.player.currentWindowIndex > 0) {
                // Takes the item one index before the current window. Its tag is used only if it
                // is a Content; otherwise id is null, tracking gets a 0 duration and no activity
                // is recorded.
                val nextItem = fragment.player.getMediaItemAt(fragment.player.currentWindowIndex - 1)
                nextItem?.playbackProperties?.tag as? Content
            } else {
                fragment.currentContent
            }

            fragment.trackVideoEvent(id, id?.duration ?: 0L)

            id?.let {
                fragment.updateUserActivity(it.id, it.parentId,
                    100, it.duration.toFloat())
            }

            fragment.runAfterDismiss(RewardsClearAction(fragment))
        }
    }
}
