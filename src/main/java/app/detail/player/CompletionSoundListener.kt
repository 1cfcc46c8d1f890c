package app.detail.player

import app.animation.getRawResourceUri
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment
import g.i.a.d.c1
import g.i.a.d.m0
import g.i.a.d.n1
import timber.log.Timber

class CompletionSoundListener(private val fragment: PlayerFragment) : m0() {
    override fun l(player: n1, playWhenReady: Boolean): Boolean {

        // On pause the completion sound plays on the second player; on resume that player is
        // stopped first.
        if (!playWhenReady) {
            player.C(playWhenReady)
            val uri = getRawResourceUri(
                fragment.requireContext(),
                R.raw.lets_complete_video
            )

            // Errors while preparing the sound are logged so pausing still works.
            try {
                fragment.backgroundPlayer.n(false)
                fragment.backgroundPlayer.c()
                fragment.backgroundPlayer.a0(c1.b(uri))
                fragment.backgroundPlayer.C(true)
                fragment.backgroundPlayer.e()
            } catch (t: Throwable) {
                Timber.e(t, "error while playSound()")
            }
        } else {
            fragment.backgroundPlayer.C(false)
            fragment.backgroundPlayer.n(false)
            player.C(playWhenReady)
        }

        // Returning true marks the play/pause request as handled here.
        return true
    }
}
