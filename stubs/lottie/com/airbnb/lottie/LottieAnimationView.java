// Stand-in for com.airbnb.android:lottie (LottieAnimationView): only the members this app calls.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * An image view that loads a composition (raw resource, asset, stream or local URL) into a
 * {@link LottieDrawable} and plays it: progress, repeats and animator listeners are real, the
 * picture is a plain placeholder. A play asked for before the composition is in starts once it
 * arrives, as in the library.
 */
public class LottieAnimationView extends AppCompatImageView {
    private static final String TAG = "LottieAnimationView";

    private final LottieDrawable lottieDrawable = new LottieDrawable();
    private final Set<LottieOnCompositionLoadedListener> compositionListeners = new HashSet<>();
    private LottieListener<Throwable> failureListener;
    private LottieTask<LottieComposition> compositionTask;
    private LottieComposition composition;
    private RenderMode renderMode = RenderMode.AUTOMATIC;
    private boolean playWhenLoaded;

    private final LottieListener<LottieComposition> loadedListener = this::setComposition;
    private final LottieListener<Throwable> wrappedFailureListener = error -> {
        if (failureListener != null) {
            failureListener.onResult(error);
        } else {
            Log.w(TAG, "Unable to load composition", error);
        }
    };

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /** Reads the layout attributes of the library (lottie_rawRes, lottie_loop, ...) by name. */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        boolean autoPlay = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null) {
                continue;
            }
            switch (name) {
                case "lottie_rawRes":
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) {
                        setAnimation(res);
                    }
                    break;
                case "lottie_fileName":
                    setAnimation(attrs.getAttributeValue(i));
                    break;
                case "lottie_url":
                    setAnimationFromUrl(attrs.getAttributeValue(i));
                    break;
                case "lottie_autoPlay":
                    autoPlay = attrs.getAttributeBooleanValue(i, false);
                    break;
                case "lottie_loop":
                    if (attrs.getAttributeBooleanValue(i, false)) {
                        setRepeatCount(LottieDrawable.INFINITE);
                    }
                    break;
                case "lottie_repeatCount":
                    setRepeatCount(attrs.getAttributeIntValue(i, 0));
                    break;
                case "lottie_repeatMode":
                    setRepeatMode(attrs.getAttributeIntValue(i, LottieDrawable.RESTART));
                    break;
                case "lottie_speed":
                    setSpeed(attrs.getAttributeFloatValue(i, 1f));
                    break;
                case "lottie_progress":
                    setProgress(attrs.getAttributeFloatValue(i, 0f));
                    break;
                default:
                    break;
            }
        }
        if (autoPlay) {
            playAnimation();
        }
    }

    public void setAnimation(int rawRes) {
        setCompositionTask(LottieCompositionFactory.fromRawRes(getContext(), rawRes));
    }

    public void setAnimation(String assetName) {
        setCompositionTask(LottieCompositionFactory.fromAsset(getContext(), assetName));
    }

    public void setAnimation(InputStream stream, String cacheKey) {
        setCompositionTask(LottieCompositionFactory.fromJsonInputStream(stream, cacheKey));
    }

    public void setAnimationFromUrl(String url) {
        setCompositionTask(LottieCompositionFactory.fromUrl(getContext(), url));
    }

    private void setCompositionTask(LottieTask<LottieComposition> task) {
        if (compositionTask != null) {
            compositionTask.removeListener(loadedListener);
            compositionTask.removeFailureListener(wrappedFailureListener);
        }
        compositionTask = task;
        task.addListener(loadedListener).addFailureListener(wrappedFailureListener);
    }

    public void setFailureListener(LottieListener<Throwable> failureListener) {
        this.failureListener = failureListener;
    }

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        boolean isNew = lottieDrawable.setComposition(composition);
        if (getDrawable() != lottieDrawable || isNew) {
            super.setImageDrawable(null);
            super.setImageDrawable(lottieDrawable);
        }
        for (LottieOnCompositionLoadedListener listener : new HashSet<>(compositionListeners)) {
            listener.onCompositionLoaded(composition);
        }
        if (playWhenLoaded) {
            playWhenLoaded = false;
            lottieDrawable.playAnimation();
        }
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public boolean addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
        if (composition != null) {
            listener.onCompositionLoaded(composition);
        }
        return compositionListeners.add(listener);
    }

    public boolean removeLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener listener) {
        return compositionListeners.remove(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (lottieDrawable != null && drawable != lottieDrawable) {
            // Another picture replaces the animation, as in the library.
            if (compositionTask != null) {
                compositionTask.removeListener(loadedListener);
                compositionTask.removeFailureListener(wrappedFailureListener);
                compositionTask = null;
            }
            lottieDrawable.cancelAnimation();
        }
        super.setImageDrawable(drawable);
    }

    public void playAnimation() {
        if (composition == null) {
            playWhenLoaded = true;
            return;
        }
        lottieDrawable.playAnimation();
    }

    public void resumeAnimation() {
        if (composition == null) {
            playWhenLoaded = true;
            return;
        }
        lottieDrawable.resumeAnimation();
    }

    public void pauseAnimation() {
        playWhenLoaded = false;
        lottieDrawable.pauseAnimation();
    }

    public void cancelAnimation() {
        playWhenLoaded = false;
        lottieDrawable.cancelAnimation();
    }

    public boolean isAnimating() {
        return lottieDrawable.isAnimating();
    }

    public void setRepeatCount(int count) {
        lottieDrawable.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return lottieDrawable.getRepeatCount();
    }

    public void setRepeatMode(int mode) {
        lottieDrawable.setRepeatMode(mode);
    }

    public int getRepeatMode() {
        return lottieDrawable.getRepeatMode();
    }

    public void setSpeed(float speed) {
        lottieDrawable.setSpeed(speed);
    }

    public float getSpeed() {
        return lottieDrawable.getSpeed();
    }

    public void setProgress(float progress) {
        lottieDrawable.setProgress(progress);
    }

    public float getProgress() {
        return lottieDrawable.getProgress();
    }

    public long getDuration() {
        return composition == null ? 0 : (long) composition.getDuration();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        lottieDrawable.addAnimatorListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        lottieDrawable.removeAnimatorListener(listener);
    }

    public void removeAllAnimatorListeners() {
        lottieDrawable.removeAllAnimatorListeners();
    }

    public void setRenderMode(RenderMode renderMode) {
        this.renderMode = renderMode;
    }

    public RenderMode getRenderMode() {
        return renderMode;
    }
}
