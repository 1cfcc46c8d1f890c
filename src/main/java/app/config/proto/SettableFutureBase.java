/*
 * Non-instantiable holder; causesEnabled copies FutureState.suppressCauses once, when this class
 * initializes.
 */
package app.config.proto;

/** Holds whether futures record a fresh cause for each cancellation; see {@link FutureState}. */
public final class SettableFutureBase {
    public static final boolean causesEnabled = FutureState.suppressCauses;

    private SettableFutureBase() {
    }
}
