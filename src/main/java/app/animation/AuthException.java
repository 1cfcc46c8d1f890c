/*
 * Carries an anonymous sign-in failure message and also keeps it in a public field.
 */
package app.animation;

/**
 * Anonymous sign-in ended without a user. Callers that leave the message at its default pass the
 * defaults mask 1.
 */
public final class AuthException extends Exception {
    public static final String DEFAULT_MESSAGE = "anonymous sign in failed";

    public final String message;

    public AuthException(String message) {
        super(message);
        this.message = message;
    }

    public AuthException(String message, int defaults) {
        // Mask bit 1 or a null message selects DEFAULT_MESSAGE: ("x", 1) gives it, while ("x", 0)
        // keeps "x".
        this((defaults & 1) != 0 || message == null ? DEFAULT_MESSAGE : message);
    }
}
