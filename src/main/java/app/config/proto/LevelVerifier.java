/*
 * A single shared instance through INSTANCE that refuses only negatives, so isInRange(2) is true
 * and isInRange(-1) is false.
 */
package app.config.proto;

/**
 * Checks the wire number of a message's level field. The values of that enum are not named anywhere in
 * the app, so every number an enum can carry (zero or more) is taken.
 */
public final class LevelVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new LevelVerifier();

    @Override
    public final boolean isInRange(int number) {
        return number >= 0;
    }
}
