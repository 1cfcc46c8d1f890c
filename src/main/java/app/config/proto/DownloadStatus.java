/*
 * Download states with wire numbers 0 to 3, plus a lookup from a number back to its value.
 */
package app.config.proto;

/** Download state of a file or file group. */
public enum DownloadStatus implements NumberedEnum {
    NONE(0),
    DOWNLOAD_IN_PROGRESS(1),
    DOWNLOAD_COMPLETE(2),
    DOWNLOADED(3);

    public final int number;

    DownloadStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Scans values() in order; a number with no match, such as 4 or -1, gives null rather than an
     * exception.
     */
    public static DownloadStatus forNumber(int number) {
        for (DownloadStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
