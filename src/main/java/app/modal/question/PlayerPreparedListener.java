/*
 * Starts playback once preparation finishes, calling start on the player stored at construction
 * rather than on the callback argument.
 */
package app.modal.question;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener{
    private final MediaPlayer player;

    public PlayerPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer player){
        this.player.start();
    }
}
