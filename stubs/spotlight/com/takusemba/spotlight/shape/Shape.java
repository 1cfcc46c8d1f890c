// Stand-in for com.github.takusemba:spotlight (shape.Shape): only the members this app calls.
package com.takusemba.spotlight.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** The hole a target is shown through. */
public interface Shape {
    long getDuration();

    TimeInterpolator getInterpolator();

    /** Draws the shape around {@code point}; {@code value} is the opening fraction, 0 to 1. */
    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
