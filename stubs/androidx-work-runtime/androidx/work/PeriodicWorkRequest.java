// Stand-in for androidx.work:work-runtime (PeriodicWorkRequest and its Builder): only the members this app calls.
package androidx.work;

import java.util.concurrent.TimeUnit;

/** Work that runs once per interval (at least 15 minutes) until it is cancelled. */
public final class PeriodicWorkRequest extends WorkRequest {
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    final long intervalMillis;

    PeriodicWorkRequest(Builder builder) {
        super(builder);
        intervalMillis = builder.intervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        private final long intervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            intervalMillis = Math.max(MIN_PERIODIC_INTERVAL_MILLIS, repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        @Override
        PeriodicWorkRequest buildInternal() {
            return new PeriodicWorkRequest(this);
        }

        @Override
        Builder getThis() {
            return this;
        }
    }
}
