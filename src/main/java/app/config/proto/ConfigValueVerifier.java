/*
 * Accepts any non-negative wire number as a value of the configvalue enum.
 */
package app.config.proto;

/**
 * Checks the wire number of a message's configvalue field. The values of that enum are not named anywhere in
 * the app, so every number an enum can carry (zero or more) is taken.
 */
public final class ConfigValueVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ConfigValueVerifier();

    @Override
    public final boolean isInRange(int number) {
        // So 0 and 5 are accepted, and any negative number is refused.
        return number >= 0;
    }
}
