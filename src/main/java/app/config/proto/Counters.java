/*
 * Holds one process-wide counter that every caller shares.
 */
package app.config.proto;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts how often cached values were dropped because what they were read from changed. */
public final class Counters {
    /**
     * Starts at zero; AtomicInteger lets threads bump it without locking.
     */
    public static final AtomicInteger generation = new AtomicInteger();

    private Counters() {
    }
}
