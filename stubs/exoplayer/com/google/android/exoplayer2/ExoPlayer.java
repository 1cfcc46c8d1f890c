// Stand-in for com.google.android.exoplayer2:exoplayer-core (ExoPlayer): only the members this app calls.
package com.google.android.exoplayer2;

/** A {@link Player} that plays media sources. */
public interface ExoPlayer extends Player {
}
