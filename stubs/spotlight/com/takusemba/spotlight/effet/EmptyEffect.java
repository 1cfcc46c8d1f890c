// Stand-in for com.github.takusemba:spotlight (effet.EmptyEffect): only the members this app calls.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** No decoration. */
public class EmptyEffect implements Effect {
    /**
     * Draws nothing and reports zero duration.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
    }
}
