// Stand-in for com.github.takusemba:spotlight (effet.Effect): only the members this app calls.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** Decoration drawn around a target. */
public interface Effect {
    /**
     * Spotlight here draws it once, ignoring getDuration.
     */
    long getDuration();

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
