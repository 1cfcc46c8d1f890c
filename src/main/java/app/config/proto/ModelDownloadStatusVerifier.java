/*
 * Accepts exactly the numbers ModelDownloadStatus.fromNumber recognizes, treating a null lookup as
 * out of range, and is shared through INSTANCE.
 */
package app.config.proto;

/** Tells whether a number is a {@link ModelDownloadStatus}. */
public final class ModelDownloadStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ModelDownloadStatusVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ModelDownloadStatus.fromNumber(number) != null;
    }
}
