/*
 * Accepts any non-negative wire number as a value of the channels enum.
 */
package app.config.proto;

/**
 * Checks the wire number of a message's channels field. The values of that enum are not named anywhere in
 * the app, so every number an enum can carry (zero or more) is taken.
 */
public final class ChannelsVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ChannelsVerifier();

    @Override
    public final boolean isInRange(int number) {
        // For example, 0 and 12 pass while -1 fails.
        return number >= 0;
    }
}
