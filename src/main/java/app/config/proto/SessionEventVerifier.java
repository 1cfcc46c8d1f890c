/*
 * Accepts a number exactly when SessionEvent.forNumber finds it, which with the present constants
 * means only 0.
 */
package app.config.proto;

/** Tells whether a number is a {@link SessionEvent}. */
public final class SessionEventVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SessionEventVerifier();

    @Override
    public final boolean isInRange(int number) {
        return SessionEvent.forNumber(number) != null;
    }
}
