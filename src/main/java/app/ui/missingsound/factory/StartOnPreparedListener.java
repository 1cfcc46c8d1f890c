/*
 * Starts the MediaPlayer stored at construction as soon as preparation finishes, so asynchronous
 * preparation leads straight into playback.
 */
package app.ui.missingsound.factory;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public StartOnPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Starts the stored player rather than the mp argument, which are the same object only
        // when this listener is registered on that player.
        this.player.start();
    }
}
