// Stand-in for com.github.takusemba:spotlight (effet.RippleEffect): only the members this app calls.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** A ring growing from {@code offset} to {@code radius} around the target. */
public class RippleEffect implements Effect {
    public static final long DEFAULT_DURATION = 1000;

    private final float offset;
    private final float radius;
    private final int color;
    private final long duration;

    public RippleEffect(float offset, float radius, int color) {
        this(offset, radius, color, DEFAULT_DURATION);
    }

    public RippleEffect(float offset, float radius, int color, long duration) {
        this.offset = offset;
        this.radius = radius;
        this.color = color;
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        float r = offset + (radius - offset) * value;
        paint.setColor(color);
        paint.setAlpha((int) (255 * (1 - value)));
        canvas.drawCircle(point.x, point.y, r, paint);
    }
}
