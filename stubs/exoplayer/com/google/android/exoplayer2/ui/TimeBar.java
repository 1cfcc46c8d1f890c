// Stand-in for com.google.android.exoplayer2:exoplayer-ui (TimeBar): only the members this app calls.
package com.google.android.exoplayer2.ui;

/** A seek bar over a media item's duration. */
public interface TimeBar {
    void addListener(OnScrubListener listener);

    void removeListener(OnScrubListener listener);

    void setEnabled(boolean enabled);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    /** Told as the user drags the time bar. */
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
