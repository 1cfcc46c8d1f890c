package app.tracing.carousel

import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment
import com.ralrorix.zallenor.R
import app.animation.getRawResourceUri
import g.i.a.d.c1
import g.i.a.d.m0
import g.i.a.d.n1

class SoundEffectPlayer(val fragment: TracingVideoPlayerFragment) : m0() {
    /**
     * When z is false the player is paused and the prompt is started; otherwise the prompt is
     * stopped before playback resumes.
     */
    override fun l(player: n1, z: Boolean): Boolean {
        if (!z) {
            player.C(z)
            // On pause, play the "let's complete" prompt through the sound player
            val uri = fragment.requireContext().getRawResourceUri(R.raw.lets_complete_video)
            try {
                // The sound player is stopped and given the new item before it starts, so a
                // previous prompt never overlaps this one.
                fragment.soundPlayer.n(false)
                fragment.soundPlayer.c()
                fragment.soundPlayer.a0(c1.b(uri))
                fragment.soundPlayer.C(true)
                fragment.soundPlayer.e()
            } catch (e: Throwable) {
                // A failure here is only logged, and the call still reports true.
                timber.log.Timber.e(e, "error while playSound()")
            }
            return true
        }
        // The prompt is silenced before the main player resumes, so the two never sound together.
        fragment.soundPlayer.C(false)
        fragment.soundPlayer.n(false)
        player.C(z)
        return true
    }

}
