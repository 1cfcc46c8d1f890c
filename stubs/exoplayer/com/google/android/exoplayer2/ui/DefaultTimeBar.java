// Stand-in for com.google.android.exoplayer2:exoplayer-ui (DefaultTimeBar): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

/** Draws played and buffered parts as plain bars; dragging it scrubs, telling the listeners. */
public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint playedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint unplayedPaint = new Paint();
    private long position;
    private long bufferedPosition;
    private long duration = com.google.android.exoplayer2.C.TIME_UNSET;
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playedPaint.setColor(Color.WHITE);
        bufferedPaint.setColor(0xCCFFFFFF);
        unplayedPaint.setColor(0x33FFFFFF);
        // The bar takes focus but handles no keys, while the library's bar seeks with the arrow
        // keys.
        setFocusable(true);
    }

    /** Sets the colour of the played part. */
    public void setPlayedColor(int playedColor) {
        playedPaint.setColor(playedColor);
        invalidate();
    }

    /** Sets the colour of the part not played or buffered yet. */
    public void setUnplayedColor(int unplayedColor) {
        unplayedPaint.setColor(unplayedColor);
        invalidate();
    }

    /** Sets the colour of the buffered part. */
    public void setBufferedColor(int bufferedColor) {
        bufferedPaint.setColor(bufferedColor);
        invalidate();
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public long getPosition() {
        return scrubbing ? scrubPosition : position;
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (scrubbing && duration == com.google.android.exoplayer2.C.TIME_UNSET) {
            stopScrubbing(true);
        }
        invalidate();
    }

    private long positionAt(float x) {
        if (duration <= 0 || getWidth() <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight())));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getAction()) {
            // Scrubbing starts wherever the view is touched, while the library starts only when
            // the touch lands within the bar's seek bounds.
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                scrubPosition = positionAt(event.getX());
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, scrubPosition);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = positionAt(event.getX());
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubPosition = positionAt(event.getX());
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a bar four pixels tall with no scrubber handle or ad markers, while the library
        // sizes the bar in dp and draws a scrubber circle.
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getHeight() / 2 - 2;
        int bottom = getHeight() / 2 + 2;
        canvas.drawRect(left, top, right, bottom, unplayedPaint);
        if (duration > 0) {
            float width = right - left;
            canvas.drawRect(left, top, left + width * Math.min(1f, (float) bufferedPosition / duration), bottom, bufferedPaint);
            canvas.drawRect(left, top, left + width * Math.min(1f, (float) getPosition() / duration), bottom, playedPaint);
        }
    }
}
