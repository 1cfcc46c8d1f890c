/*
 * Numbered enum for a record's download status: 0 UNSPECIFIED, 1 DOWNLOADED, 2 PENDING.
 */
package app.config.proto;

public enum ModelDownloadStatus implements NumberedEnum {

    UNSPECIFIED(0), DOWNLOADED(1), PENDING(2);

    public final int number;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(ModelDownloadStatus.class.getName());
        sb.append("@");
        // The identity hash makes this text differ between runs.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(getNumber());
        sb.append(" name=");
        sb.append(name());
        sb.append(">");
        return sb.toString();
    }

    private ModelDownloadStatus(int value) {
        this.number = value;
    }

    /**
     * Any other number, for example 3 or -1, returns null; ModelDownloadRecord.getStatus turns
     * that null into UNSPECIFIED.
     */
    public static ModelDownloadStatus fromNumber(int value) {
        if (value == 0) {
            return UNSPECIFIED;
        }
        if (value == 1) {
            return DOWNLOADED;
        }
        if (value != 2) {
            return null;
        }
        return PENDING;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
