/*
 * Once the player is prepared, seeks to the intro dialog's saved position and starts playback; a
 * null player is ignored.
 */
package app.home.callbacks

import android.media.MediaPlayer
import com.ralrorix.zallenor.ui.home.IntroDialog

class IntroPlaybackListener(private val dialog: IntroDialog) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(param: MediaPlayer?) {
        if (param != null) {
            param.seekTo(dialog.savedPosition)
            param.start()
        }
    }
}
