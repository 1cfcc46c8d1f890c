/*
 * Status codes with wire values 0 to 13, which fromNumber looks up by value.
 */
package app.config.proto;

/**
 * Status codes the recognition logs carry: the outcome of a model download call, of a
 * downloaded-files or is-downloaded query, or the kind of failure a recognition ended in.
 */
public enum DownloadStatusCode {
    UNKNOWN_ERROR(0),
    DOWNLOAD_UNSPECIFIED(1),
    DOWNLOAD_PENDING(2),
    DOWNLOAD_DOWNLOADED(3),
    GET_DOWNLOADED_FILES_UNSPECIFIED(4),
    GET_DOWNLOADED_FILES_PENDING(5),
    GET_DOWNLOADED_FILES_DOWNLOADED(6),
    IS_MODEL_DOWNLOADED_UNSPECIFIED(7),
    IS_MODEL_DOWNLOADED_PENDING(8),
    IS_MODEL_DOWNLOADED_DOWNLOADED(9),
    RECOGNITION_NATIVE_HANDWRITING_EXCEPTION(10),
    RECOGNITION_INTERNAL_ERROR(11),
    RECOGNITION_RUNTIME_EXCEPTION(12),
    RECOGNITION_UNKNOWN_EXCEPTION(13);

    /**
     * Wire value; each one is unique, so fromNumber finds at most one match.
     */
    public final int value;

    DownloadStatusCode(int value) {
        this.value = value;
    }

    /**
     * Returns the first code whose value matches: 12 gives RECOGNITION_RUNTIME_EXCEPTION, while 14
     * or -1 give null, which DownloadErrorCodeVerifier treats as out of range.
     */
    public static DownloadStatusCode fromNumber(int value) {
        for (DownloadStatusCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }
}
