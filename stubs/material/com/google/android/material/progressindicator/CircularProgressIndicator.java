// Stand-in for com.google.android.material:material (CircularProgressIndicator): only the members this app
// calls. Draws a ring: the track colour all round and the indicator colour over the share of it that the
// progress covers (a fixed three-quarter arc while indeterminate).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.internal.StandInAttrs;

public class CircularProgressIndicator extends BaseProgressIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mIndicatorSize;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorSize = StandInAttrs.dimension(context, attrs, "indicatorSize",
                Math.round(40 * context.getResources().getDisplayMetrics().density));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setIndicatorSize(int indicatorSize) {
        mIndicatorSize = indicatorSize;
        requestLayout();
    }

    public int getIndicatorSize() {
        return mIndicatorSize;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = mIndicatorSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize(mIndicatorSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float thickness = getTrackThickness();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - thickness;
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        mOval.set(left, top, left + diameter, top + diameter);
        mPaint.setStrokeWidth(thickness);
        mPaint.setColor(getTrackColor());
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(getIndicatorColor()[0]);
        int range = getMax() - getMin();
        float sweep = isIndeterminate() ? 270f : range <= 0 ? 0 : 360f * (getProgress() - getMin()) / range;
        canvas.drawArc(mOval, -90f, sweep, false, mPaint);
    }
}
