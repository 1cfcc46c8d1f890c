// Stand-in for com.google.android.material:material (BaseProgressIndicator): only the members this app calls.
// A determinate (or indeterminate) ProgressBar whose indicator and track colours can be set
// (indicatorColor, trackColor).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.material.internal.StandInAttrs;

public abstract class BaseProgressIndicator extends ProgressBar {
    public static final int SHOW_NONE = 0;
    public static final int HIDE_NONE = 0;

    private int[] mIndicatorColors;
    private int mTrackColor;
    private int mTrackThickness;

    protected BaseProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList indicator = StandInAttrs.colors(context, attrs, "indicatorColor");
        mIndicatorColors = new int[] {indicator != null ? indicator.getDefaultColor() : 0xFF6200EE};
        ColorStateList track = StandInAttrs.colors(context, attrs, "trackColor");
        mTrackColor = track != null ? track.getDefaultColor() : 0x336200EE;
        mTrackThickness = StandInAttrs.dimension(context, attrs, "trackThickness",
                Math.round(4 * context.getResources().getDisplayMetrics().density));
        applyColors();
    }

    void applyColors() {
        ColorStateList indicator = ColorStateList.valueOf(mIndicatorColors[0]);
        setProgressTintList(indicator);
        setIndeterminateTintList(indicator);
        setProgressBackgroundTintList(ColorStateList.valueOf(mTrackColor));
        invalidate();
    }

    public void setIndicatorColor(int... indicatorColors) {
        if (indicatorColors == null || indicatorColors.length == 0) {
            throw new IllegalArgumentException("At least one color is needed");
        }
        mIndicatorColors = indicatorColors.clone();
        applyColors();
    }

    public int[] getIndicatorColor() {
        return mIndicatorColors.clone();
    }

    public void setTrackColor(int trackColor) {
        mTrackColor = trackColor;
        applyColors();
    }

    public int getTrackColor() {
        return mTrackColor;
    }

    public void setTrackThickness(int trackThickness) {
        mTrackThickness = trackThickness;
        requestLayout();
    }

    public int getTrackThickness() {
        return mTrackThickness;
    }

    public void setProgressCompat(int progress, boolean animated) {
        setProgress(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }
}
