// Stand-in for com.github.takusemba:spotlight (Spotlight): only the members this app calls.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tour over targets: an overlay view tinted with the background colour, with a hole in the
 * current target's shape and the target's overlay view on top. {@link #start()} shows the first
 * target, {@link #next()} the following one (or finishes after the last), {@link #finish()} ends
 * the tour; the listeners are called at each step. Shown at once, without animation.
 */
public class Spotlight {
    /**
     * currentIndex stays -1 until start shows the first target, so a second start does nothing.
     * Once the tour is over, the finished flag turns start, show and finish into no-ops. Every
     * switch, and the finish, runs endCurrent first: it takes the old overlay off and calls that
     * target's onEnded before the next target's onStarted.
     */
    private final SpotlightView spotlightView;
    private final List<Target> targets;
    private final ViewGroup container;
    private final OnSpotlightListener spotlightListener;
    private int currentIndex = -1;
    private boolean finished;

    private Spotlight(SpotlightView spotlightView, List<Target> targets, ViewGroup container,
            OnSpotlightListener spotlightListener) {
        this.spotlightView = spotlightView;
        this.targets = targets;
        this.container = container;
        this.spotlightListener = spotlightListener;
    }

    public void start() {
        if (currentIndex != -1 || finished) {
            return;
        }
        container.addView(spotlightView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (spotlightListener != null) {
            spotlightListener.onStarted();
        }
        show(0);
    }

    public void show(int index) {
        if (finished || index < 0 || index >= targets.size()) {
            return;
        }
        endCurrent();
        currentIndex = index;
        Target target = targets.get(index);
        spotlightView.showTarget(target);
        if (target.getListener() != null) {
            target.getListener().onStarted();
        }
    }

    public void next() {
        if (currentIndex + 1 < targets.size()) {
            show(currentIndex + 1);
        } else {
            finish();
        }
    }

    public void previous() {
        if (currentIndex > 0) {
            show(currentIndex - 1);
        }
    }

    public void finish() {
        if (finished) {
            return;
        }
        endCurrent();
        finished = true;
        container.removeView(spotlightView);
        if (spotlightListener != null) {
            spotlightListener.onEnded();
        }
    }

    private void endCurrent() {
        if (currentIndex >= 0 && currentIndex < targets.size()) {
            Target current = targets.get(currentIndex);
            spotlightView.clearTarget(current);
            if (current.getListener() != null) {
                current.getListener().onEnded();
            }
        }
    }

    /** The tinted layer with the hole. */
    private static final class SpotlightView extends FrameLayout {
        private final Paint backgroundPaint = new Paint();
        private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Target target;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_HARDWARE, null);
            backgroundPaint.setColor(backgroundColor);
            shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        void showTarget(Target target) {
            this.target = target;
            View overlay = target.getOverlay();
            if (overlay != null) {
                if (overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
                addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        void clearTarget(Target target) {
            if (target.getOverlay() != null && target.getOverlay().getParent() == this) {
                removeView(target.getOverlay());
            }
            this.target = null;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), backgroundPaint);
            if (target != null) {
                // The effect and the shape are drawn at a fixed value of 1f, and getDuration is
                // never read, whereas the library animates this value.
                target.getEffect().draw(canvas, target.getAnchor(), 1f, effectPaint);
                target.getShape().draw(canvas, target.getAnchor(), 1f, shapePaint);
            }
        }
    }

    /** Builds a spotlight for an activity. */
    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor = 0x60000000;
        /**
         * Duration and interpolator are kept, but build never passes them on, so the library's
         * transitions do not occur here.
         */
        private long duration = 1000;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private ViewGroup container;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            return setTargets(Arrays.asList(targets));
        }

        public Builder setTargets(List<Target> targets) {
            if (targets.isEmpty()) {
                throw new IllegalArgumentException("targets should not be empty. ");
            }
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColor = activity.getColor(backgroundColorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            ViewGroup parent = container != null ? container
                    : (ViewGroup) activity.getWindow().getDecorView();
            return new Spotlight(new SpotlightView(activity, backgroundColor), targets, parent, listener);
        }
    }
}
