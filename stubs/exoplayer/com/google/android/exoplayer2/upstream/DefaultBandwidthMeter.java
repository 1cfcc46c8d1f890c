// Stand-in for com.google.android.exoplayer2:exoplayer-core (upstream.DefaultBandwidthMeter): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Keeps its initial estimate: the stand-in player transfers no media data to measure. */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private final long bitrateEstimate;
    private final boolean resetOnNetworkTypeChange;

    private DefaultBandwidthMeter(long bitrateEstimate, boolean resetOnNetworkTypeChange) {
        this.bitrateEstimate = bitrateEstimate;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    @Override
    public long getBitrateEstimate() {
        return bitrateEstimate;
    }

    public static final class Builder {
        private long initialBitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
        private boolean resetOnNetworkTypeChange = true;

        /**
         * The context is ignored, so the estimate starts at DEFAULT_INITIAL_BITRATE_ESTIMATE
         * unless set; the library picks its initial estimate from the device's country and network
         * type.
         */
        public Builder(Context context) {
        }

        public Builder setInitialBitrateEstimate(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        public Builder setResetOnNetworkTypeChange(boolean resetOnNetworkTypeChange) {
            this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(initialBitrateEstimate, resetOnNetworkTypeChange);
        }
    }
}
