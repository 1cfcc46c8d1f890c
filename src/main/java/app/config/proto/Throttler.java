/*
 * Works as a stopwatch over a ThrottleConfig clock. create returns one that is already running,
 * and start resets the span only when the throttler is not running. elapsed converts the
 * nanoseconds measured so far into the unit asked for.
 */
package app.config.proto;

import java.util.concurrent.TimeUnit;

/** Measures the time since it was last started, so that work can be held back until an interval has passed. */
public final class Throttler {
    public final ThrottleConfig clock;
    public boolean running;
    public long elapsedNanos;
    public long startNanos;

    private Throttler(ThrottleConfig clock) {
        this.clock = clock;
    }

    /** A throttler that is already running. */
    public static Throttler create(ThrottleConfig clock) {
        Throttler throttler = new Throttler(clock);
        throttler.start();
        return throttler;
    }

    /** Starts measuring from now; a throttler that is still running keeps its start. */
    public Throttler start() {
        if (!running) {
            // Clears any stored span, so a restart measures only from the new start.
            elapsedNanos = 0;
            startNanos = clock.nanoTime();
            running = true;
        }
        return this;
    }

    public long elapsed(TimeUnit unit) {
        // While running, the live span is added to the stored total. For example, a start at 1,000
        // ns and a reading of 4,500 ns give 3,500 ns, which TimeUnit.MICROSECONDS truncates to 3.
        long nanos = running ? elapsedNanos + clock.nanoTime() - startNanos : elapsedNanos;
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }
}
