/*
 * Prepared listener that starts the MediaPlayer captured at construction, not the player passed to
 * onPrepared; the two match only when attached to that player.
 */
package app.mirorix.listeners;

import android.media.MediaPlayer;

public final class StarSoundPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final android.media.MediaPlayer mediaPlayer;

    @Override
    public final void onPrepared(final android.media.MediaPlayer player) {
        this.mediaPlayer.start();
    }

    public StarSoundPreparedListener(android.media.MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
