// Stand-in for com.google.android.exoplayer2:exoplayer-core (ControlDispatcher): only the members this app calls.
package com.google.android.exoplayer2;

/** Carries out the player view's controls; returns true when the control was dispatched. */
public interface ControlDispatcher {
    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

    boolean dispatchNext(Player player);

    boolean dispatchPrevious(Player player);

    boolean dispatchSetRepeatMode(Player player, int repeatMode);

    boolean dispatchStop(Player player, boolean reset);
}
