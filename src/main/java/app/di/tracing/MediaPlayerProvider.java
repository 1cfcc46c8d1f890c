/*
 * Creates a MediaPlayer configured with the audio attributes from the injected provider.
 */
package app.di.tracing;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

public final class MediaPlayerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AudioAttributes> audioAttributesProvider;

    public MediaPlayerProvider(javax.inject.Provider<AudioAttributes> audioAttributesProvider) {
        this.audioAttributesProvider = audioAttributesProvider;
    }

    @Override
    public Object get() {
        AudioAttributes attributes = audioAttributesProvider.get();
        // Each call yields a new player; TracingComponent caches this provider, so one player is
        // shared per component.
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(attributes);
        return player;
    }
}
