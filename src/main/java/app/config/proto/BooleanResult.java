/*
 * Holds a wasInterrupted flag and an optional cause. When SettableFutureBase.causesEnabled is
 * false, the static block also creates two shared cause-less instances, one for each flag value.
 */
package app.config.proto;

public final class BooleanResult {
    public static BooleanResult withoutInterrupt;
    public static BooleanResult withInterrupt;
    public final boolean wasInterrupted;
    public final Throwable cause;

    static {
        // No shared instances when causes are recorded per result.
        if (SettableFutureBase.causesEnabled) {
            withoutInterrupt = null;
            withInterrupt = null;
        } else {
            withoutInterrupt = new BooleanResult(false, null);
            withInterrupt = new BooleanResult(true, null);
        }
    }

    public BooleanResult(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
