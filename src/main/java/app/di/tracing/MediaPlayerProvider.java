package app.di.tracing;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

public final class MediaPlayerProvider implements x.a.a {
    public final x.a.a<AudioAttributes> audioAttributesProvider;

    public MediaPlayerProvider(x.a.a<AudioAttributes> audioAttributesProvider) {
        this.audioAttributesProvider = audioAttributesProvider;
    }

    @Override
    public Object get() {
        AudioAttributes attributes = audioAttributesProvider.get();
        // A new player is created per get(). Attributes are set before the player is returned,
        // while it is still idle.
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(attributes);
        return player;
    }
}
