/*
 * Accepts a number exactly when AppScope.forNumber finds a constant for it; INSTANCE is the shared
 * one.
 */
package app.config.proto;

/** Tells whether a number is an {@link AppScope}. */
public final class ScopeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ScopeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return AppScope.forNumber(number) != null;
    }
}
