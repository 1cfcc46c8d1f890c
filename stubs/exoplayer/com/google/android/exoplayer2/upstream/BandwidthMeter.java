// Stand-in for com.google.android.exoplayer2:exoplayer-core (upstream.BandwidthMeter): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Estimates the available bandwidth. */
public interface BandwidthMeter {
    long getBitrateEstimate();
}
