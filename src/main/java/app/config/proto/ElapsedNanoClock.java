package app.config.proto;

import android.os.SystemClock;

public final class ElapsedNanoClock
    extends CartViewModel {

    @Override
    public final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
