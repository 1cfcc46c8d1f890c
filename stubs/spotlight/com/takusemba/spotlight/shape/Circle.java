// Stand-in for com.github.takusemba:spotlight (shape.Circle): only the members this app calls.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

/** A round hole of a given radius. */
public class Circle implements Shape {
    public static final long DEFAULT_DURATION = 500;

    private final float radius;
    private final long duration;
    private final TimeInterpolator interpolator;

    public Circle(float radius) {
        this(radius, DEFAULT_DURATION);
    }

    public Circle(float radius, long duration) {
        this(radius, duration, new DecelerateInterpolator(2f));
    }

    public Circle(float radius, long duration, TimeInterpolator interpolator) {
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        canvas.drawCircle(point.x, point.y, value * radius, paint);
    }
}
