// Stand-in for com.google.android.exoplayer2:exoplayer-core (ExoPlayer): only the members this app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** A {@link Player} that plays media sources. */
public interface ExoPlayer extends Player {
    /** Plays the source alone; unless resetPosition, from the current window and position. */
    void setMediaSource(MediaSource mediaSource, boolean resetPosition);
}
