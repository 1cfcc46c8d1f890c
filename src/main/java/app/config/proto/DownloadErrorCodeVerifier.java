/*
 * Accepts a wire number only if DownloadStatusCode.fromNumber finds it, so 0 to 13 pass and 14
 * fails.
 */
package app.config.proto;

/** Tells whether a number is a {@link DownloadStatusCode}. */
public final class DownloadErrorCodeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DownloadErrorCodeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DownloadStatusCode.fromNumber(number) != null;
    }
}
