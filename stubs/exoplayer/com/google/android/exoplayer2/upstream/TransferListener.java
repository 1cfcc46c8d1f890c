// Stand-in for com.google.android.exoplayer2:exoplayer-common (upstream.TransferListener): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Told of data transfers; the stand-in player transfers no media data. */
public interface TransferListener {
}
