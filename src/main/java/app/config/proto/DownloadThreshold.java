/*
 * Storage thresholds for downloads, numbered 0 to 2. These are the same numbers ThresholdValidator
 * accepts.
 */
package app.config.proto;

public enum DownloadThreshold
    implements NumberedEnum {
    BLOCK_DOWNLOAD_IN_LOW_STORAGE(0),
    BLOCK_DOWNLOAD_LOWER_THRESHOLD(1),
    EXTREMELY_LOW_THRESHOLD(2);

    /**
     * The number reported by getNumber. For these three constants it equals the declaration order.
     */
    public final int value;

    private DownloadThreshold(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Same format as the other numbered enums: <className@identityHashHex number=N name=NAME>.
        return new StringBuilder(66).append("<").append(getClass().getName()).append("@").append(Integer.toHexString(System.identityHashCode(this))).append(" number=").append(this.value).append(" name=").append(name()).append(">").toString();
    }
}
