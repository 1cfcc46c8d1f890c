// Stand-in for com.github.takusemba:spotlight (Target): only the members this app calls.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.effet.EmptyEffect;
import com.takusemba.spotlight.effet.Effect;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

/** One place the spotlight shows: an anchor point, a shape, an effect and an overlay view. */
public class Target {
    /**
     * Fixed once built. Spotlight reads these getters to place the overlay, to draw the effect and
     * the shape at the anchor, and to call the listener.
     */
    private final PointF anchor;
    private final Shape shape;
    private final Effect effect;
    private final View overlay;
    private final OnTargetListener listener;

    public Target(PointF anchor, Shape shape, Effect effect, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.overlay = overlay;
        this.listener = listener;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public Shape getShape() {
        return shape;
    }

    public Effect getEffect() {
        return effect;
    }

    public View getOverlay() {
        return overlay;
    }

    public OnTargetListener getListener() {
        return listener;
    }

    /** Builds a target. */
    public static class Builder {
        private PointF anchor = new PointF(0f, 0f);
        private Shape shape = new Circle(100f);
        private Effect effect = new EmptyEffect();
        private View overlay;
        private OnTargetListener listener;

        /** Anchors on the view's centre, in window coordinates. */
        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            return setAnchor(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
        }

        public Builder setAnchor(float x, float y) {
            return setAnchor(new PointF(x, y));
        }

        public Builder setAnchor(PointF anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setEffect(Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, effect, overlay, listener);
        }
    }
}
