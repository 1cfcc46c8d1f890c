/*
 * Intercepts play and pause requests from the player controls. On pause it pauses the main player
 * and plays a bundled raw sound on the fragment's backgroundPlayer. On play it stops that sound
 * before resuming the main player. It always returns true, which reports each request as handled.
 */
package app.detail.player

import app.animation.getRawResourceUri
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import timber.log.Timber

class CompletionSoundListener(private val fragment: PlayerFragment) : DefaultControlDispatcher() {
    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {

        if (!playWhenReady) {
            player.playWhenReady = playWhenReady
            val uri = getRawResourceUri(
                fragment.requireContext(),
                R.raw.lets_complete_video
            )

            try {
                // Stops and clears any earlier sound first, so the raw resource replaces it
                // instead of being queued behind it.
                fragment.backgroundPlayer.stop(false)
                fragment.backgroundPlayer.clearMediaItems()
                fragment.backgroundPlayer.setMediaItem(MediaItem.fromUri(uri))
                fragment.backgroundPlayer.playWhenReady = true
                fragment.backgroundPlayer.prepare()
            } catch (t: Throwable) {
                // A failure here is only logged; the main player has already been paused above.
                Timber.e(t, "error while playSound()")
            }
        } else {
            // The background sound is silenced before the main player resumes, so the two do not
            // overlap.
            fragment.backgroundPlayer.playWhenReady = false
            fragment.backgroundPlayer.stop(false)
            player.playWhenReady = playWhenReady
        }

        return true
    }
}
