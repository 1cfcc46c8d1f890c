/*
 * Ticker backed by Android's elapsed-realtime nanosecond clock, which keeps counting through deep
 * sleep.
 */
package app.config.proto;

import android.os.SystemClock;

public final class ElapsedNanoClock
    extends com.google.common.base.Ticker {

    @Override
    public final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
