// Stand-in for com.airbnb.android:lottie (LottieDrawable): only the members this app calls.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Holds a composition and plays it on a real {@link ValueAnimator} over the composition's
 * duration, so progress, repeats and animator listeners behave as in the library. It draws a
 * plain (empty) placeholder the size of the composition instead of the animation's layers.
 */
public class LottieDrawable extends Drawable implements Animatable {
    public static final int RESTART = ValueAnimator.RESTART;
    public static final int REVERSE = ValueAnimator.REVERSE;
    public static final int INFINITE = ValueAnimator.INFINITE;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private LottieComposition composition;
    private float speed = 1f;
    private float progress;
    private int alpha = 255;

    public LottieDrawable() {
        animator.setDuration(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = a.getAnimatedFraction();
            invalidateSelf();
        });
    }

    /** Returns true when the composition is a new one. */
    public boolean setComposition(LottieComposition composition) {
        if (this.composition == composition) {
            return false;
        }
        this.composition = composition;
        updateDuration();
        invalidateSelf();
        return true;
    }

    public LottieComposition getComposition() {
        return composition;
    }

    private void updateDuration() {
        long duration = composition == null ? 0 : (long) (composition.getDuration() / Math.abs(speed == 0 ? 1 : speed));
        animator.setDuration(Math.max(0, duration));
    }

    public void playAnimation() {
        animator.cancel();
        progress = 0f;
        animator.setCurrentFraction(0f);
        animator.start();
    }

    public void resumeAnimation() {
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isRunning()) {
            float from = progress >= 1f ? 0f : progress;
            animator.start();
            animator.setCurrentFraction(from);
        }
    }

    public void pauseAnimation() {
        if (animator.isRunning()) {
            progress = animator.getAnimatedFraction();
            animator.pause();
        }
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    public void start() {
        playAnimation();
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return isAnimating();
    }

    public boolean isAnimating() {
        return animator.isRunning() && !animator.isPaused();
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public int getRepeatMode() {
        return animator.getRepeatMode();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        updateDuration();
    }

    public float getSpeed() {
        return speed;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (animator.isStarted()) {
            animator.setCurrentFraction(this.progress);
        }
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public void removeAllAnimatorListeners() {
        animator.removeAllListeners();
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.getBounds().height();
    }

    @Override
    public void draw(Canvas canvas) {
        // A plain placeholder: the animation's layers are not rendered by the stand-in.
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
