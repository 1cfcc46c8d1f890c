// Stand-in for com.facebook.shimmer:shimmer (ShimmerFrameLayout): only the members this app calls.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame that sweeps a light band over its children while the shimmer runs. The band moves on
 * a repeating {@link ValueAnimator}; {@code shimmer_auto_start} (default true) starts it when
 * the view is attached.
 */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * Sweeps a translucent gradient band across the children with SRC_ATOP, one width per animator
     * cycle. autoStart and stoppedByUser decide whether attaching starts it.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean autoStart = true;
    private boolean showShimmer = true;
    private boolean stoppedByUser;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (attrs != null) {
            // Only shimmer_auto_start is read, by attribute name; the library's other shimmer
            // attributes, such as shimmer_duration, have no effect here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("shimmer_auto_start".equals(attrs.getAttributeName(i))) {
                    autoStart = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Duration, direction and colours are fixed here, unlike the library.
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
    }

    public void startShimmer() {
        stoppedByUser = false;
        if (!animator.isStarted() && isAttachedToWindow()) {
            animator.start();
        }
        if (!isAttachedToWindow()) {
            autoStart = true;
        }
    }

    public void stopShimmer() {
        stoppedByUser = true;
        autoStart = false;
        animator.cancel();
    }

    public boolean isShimmerStarted() {
        return animator.isStarted() || (autoStart && !stoppedByUser && !isAttachedToWindow());
    }

    public void showShimmer(boolean startShimmer) {
        showShimmer = true;
        if (startShimmer) {
            startShimmer();
        }
        invalidate();
    }

    public void hideShimmer() {
        stopShimmer();
        showShimmer = false;
        invalidate();
    }

    public boolean isShimmerVisible() {
        return showShimmer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart && !stoppedByUser) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showShimmer || !animator.isStarted() || getWidth() == 0) {
            return;
        }
        float width = getWidth();
        float dx = -width + 2 * width * (Float) animator.getAnimatedValue();
        Shader shader = new LinearGradient(0, 0, width / 2, 0,
                new int[] {Color.TRANSPARENT, 0x4CFFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
        shaderMatrix.setTranslate(dx, 0);
        shader.setLocalMatrix(shaderMatrix);
        maskPaint.setShader(shader);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
    }
}
