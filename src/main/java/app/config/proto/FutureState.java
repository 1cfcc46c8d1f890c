/*
 * Reads one system property once, when the class loads.
 */
package app.config.proto;

/**
 * True when futures record a fresh cause for each cancellation (the system property
 * guava.concurrent.generate_cancellation_cause); then no shared cause-less results are kept.
 */
public final class FutureState {
    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; an absent or any other
     * value means false.
     */
    public static final boolean suppressCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureState() {
    }
}
