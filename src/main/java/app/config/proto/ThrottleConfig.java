/*
 * Abstracts the nanosecond clock, so that any subclass can supply the readings a Throttler uses.
 * DEFAULT returns System.nanoTime.
 */
package app.config.proto;

/** The clock a {@link Throttler} reads: {@link #DEFAULT} reads the system's monotonic nanoseconds. */
public abstract class ThrottleConfig {
    public static final ThrottleConfig DEFAULT = new ThrottleConfig() {
        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };

    public abstract long nanoTime();
}
