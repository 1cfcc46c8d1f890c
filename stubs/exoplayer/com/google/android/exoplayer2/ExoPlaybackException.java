// Stand-in for com.google.android.exoplayer2:exoplayer-core (ExoPlaybackException): only the members this app calls.
package com.google.android.exoplayer2;

import java.io.IOException;

/** A playback failure: here, a media source that could not be opened. */
public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, "Source error", cause);
    }

    public IOException getSourceException() {
        // No type check here; ExoPlayer's version throws IllegalStateException unless type is
        // TYPE_SOURCE.
        return (IOException) getCause();
    }
}
