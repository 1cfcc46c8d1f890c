// Stand-in for com.google.android.material:material (SnackbarManager): only the members this app calls.
// Shows one bar at a time: a new bar dismisses the current one; each shown bar is dismissed after its
// duration (LENGTH_SHORT 1.5 s, LENGTH_LONG 2.75 s, a positive value in ms; LENGTH_INDEFINITE stays).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public class SnackbarManager {
    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;

    private static SnackbarManager sSnackbarManager;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Callback mCurrent;
    private int mCurrentDuration;
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            if (mCurrent != null) {
                Callback callback = mCurrent;
                callback.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
    };

    public static SnackbarManager getInstance() {
        if (sSnackbarManager == null) {
            sSnackbarManager = new SnackbarManager();
        }
        return sSnackbarManager;
    }

    /** Shows the bar behind the callback for the duration, dismissing the bar shown before. */
    public void show(int duration, Callback callback) {
        if (callback == mCurrent) {
            mCurrentDuration = duration;
            scheduleTimeout();
            return;
        }
        if (mCurrent != null) {
            Callback previous = mCurrent;
            mCurrent = null;
            mHandler.removeCallbacks(mTimeout);
            previous.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE);
        }
        mCurrent = callback;
        mCurrentDuration = duration;
        callback.show();
    }

    public void dismiss(Callback callback, int event) {
        if (callback == mCurrent) {
            callback.dismiss(event);
        }
    }

    /** Called by a bar once it is on screen; starts its timeout. */
    public void onShown(Callback callback) {
        if (callback == mCurrent) {
            scheduleTimeout();
        }
    }

    /** Called by a bar once it is gone. */
    public void onDismissed(Callback callback) {
        if (callback == mCurrent) {
            mCurrent = null;
            mHandler.removeCallbacks(mTimeout);
        }
    }

    public boolean isCurrent(Callback callback) {
        return callback == mCurrent;
    }

    private void scheduleTimeout() {
        mHandler.removeCallbacks(mTimeout);
        if (mCurrentDuration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = mCurrentDuration > 0 ? mCurrentDuration
                : mCurrentDuration == BaseTransientBottomBar.LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        mHandler.postDelayed(mTimeout, duration);
    }

    /** How the manager shows and dismisses one bar. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }
}
