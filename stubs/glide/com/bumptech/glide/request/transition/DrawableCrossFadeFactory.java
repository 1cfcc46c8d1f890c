// Stand-in for com.github.bumptech.glide:glide (DrawableCrossFadeFactory): only the members this app calls.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * Cross-fades from the placeholder to the new drawable over a duration. The stand-in keeps the
 * duration and lets the target show the new drawable at once (nothing is rendered over time).
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    private final int duration;

    /**
     * This stub drops crossFadeEnabled. Glide uses it to fade the previous drawable out as the new
     * one fades in.
     */
    protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return (current, adapter) -> false;
    }

    public static class Builder {
        private final int durationMillis;
        private boolean crossFadeEnabled;

        public Builder() {
            this(300);
        }

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        public Builder setCrossFadeEnabled(boolean enabled) {
            this.crossFadeEnabled = enabled;
            return this;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(durationMillis, crossFadeEnabled);
        }
    }
}
