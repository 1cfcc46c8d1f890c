// Stand-in for com.google.android.exoplayer2:exoplayer-core (DefaultControlDispatcher): only the members this app calls.
package com.google.android.exoplayer2;

/** Passes each control straight to the player. */
public class DefaultControlDispatcher implements ControlDispatcher {
    public DefaultControlDispatcher() {
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchNext(Player player) {
        player.next();
        return true;
    }

    @Override
    public boolean dispatchPrevious(Player player) {
        player.previous();
        return true;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        player.stop(reset);
        return true;
    }
}
