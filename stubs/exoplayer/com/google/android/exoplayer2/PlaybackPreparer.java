// Stand-in for com.google.android.exoplayer2:exoplayer-core (PlaybackPreparer): only the members this app calls.
package com.google.android.exoplayer2;

/** Asked by the player view to prepare playback (for example when play is pressed while idle). */
public interface PlaybackPreparer {
    void preparePlayback();
}
