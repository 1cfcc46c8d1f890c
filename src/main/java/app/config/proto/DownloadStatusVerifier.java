/*
 * Accepts a number only when DownloadStatus.forNumber matches it, so 0 to 3 pass and 4 fails.
 */
package app.config.proto;

/** Tells whether a number is a {@link DownloadStatus}. */
public final class DownloadStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DownloadStatusVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DownloadStatus.forNumber(number) != null;
    }
}
