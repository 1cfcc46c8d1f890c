/*
 * Holds the log text for an anonymous sign-in failure, fixed at construction.
 */
package app.animation;

/**
 * The text an anonymous sign-in failure is logged under. Callers that leave it at its default pass
 * the defaults mask 1.
 */
public final class LogTag {
    public static final String DEFAULT_TAG = "anonymous sign in failed";

    private final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    public LogTag(String tag, int defaults) {
        // Follows the same rule as AuthException: mask bit 1 or a null tag gives DEFAULT_TAG.
        this((defaults & 1) != 0 || tag == null ? DEFAULT_TAG : tag);
    }

    public String getTag() {
        return tag;
    }
}
