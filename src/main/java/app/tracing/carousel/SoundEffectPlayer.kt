/*
 * Control dispatcher that pairs the video with the fragment's sound player. Pausing the video
 * starts a raw prompt clip, and resuming stops that clip before playback continues. Both branches
 * report the dispatch as handled.
 */
package app.tracing.carousel

import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import com.ralrorix.zallenor.R
import app.animation.getRawResourceUri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player

class SoundEffectPlayer(val fragment: TracingVideoPlayerFragment) : DefaultControlDispatcher() {
    override fun dispatchSetPlayWhenReady(player: Player, z: Boolean): Boolean {
        if (!z) {
            player.playWhenReady = z
            // On pause, play the "let's complete" prompt through the sound player
            val uri = fragment.requireContext().getRawResourceUri(R.raw.lets_complete_video)
            try {
                // stop(false) and clearing the items reset the sound player, so the prompt starts
                // from the beginning on each pause. Any failure is logged, and the video stays
                // paused.
                fragment.soundPlayer.stop(false)
                fragment.soundPlayer.clearMediaItems()
                fragment.soundPlayer.setMediaItem(MediaItem.fromUri(uri))
                fragment.soundPlayer.playWhenReady = true
                fragment.soundPlayer.prepare()
            } catch (e: Throwable) {
                timber.log.Timber.e(e, "error while playSound()")
            }
            return true
        }
        // The sound player is silenced before the video resumes, so the prompt does not overlap
        // the resumed video.
        fragment.soundPlayer.playWhenReady = false
        fragment.soundPlayer.stop(false)
        player.playWhenReady = z
        return true
    }

}
