package app.config.proto;

import app.common.StringConcat;

/**
 * Numbered versions of a file key, where fromNumber turns a stored number back into its constant.
 */
public enum FileKeyVersion {
    NEW_FILE_KEY(0),
    ADD_DOWNLOAD_TRANSFORM(1),
    USE_CHECKSUM_ONLY(2);
    
    public final int number;

    private FileKeyVersion(int value) {
        this.number = value;
    }

    /**
     * Accepts only 0, 1 and 2; any other value throws IllegalArgumentException whose message
     * includes the rejected number.
     */
    public static FileKeyVersion fromNumber(int value) {
        switch (value) {
            case 0:
                return NEW_FILE_KEY;
            case 1:
                return ADD_DOWNLOAD_TRANSFORM;
            case 2:
                return USE_CHECKSUM_ONLY;
            default:
                throw new IllegalArgumentException(StringConcat.concat(39, "Unknown MDD FileKey version:", value));
        }
    }
}
