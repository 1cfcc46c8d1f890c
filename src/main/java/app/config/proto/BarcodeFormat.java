/*
 * Every number is a distinct power of two, so formats combine into a mask by OR: CODE_128 with
 * QR_CODE gives 1 | 256 = 257. FORMAT_UNKNOWN, 0, sets no bit.
 */
package app.config.proto;

/** Barcode formats a detector can look for; each is one bit of a format mask. */
public enum BarcodeFormat implements NumberedEnum {
    FORMAT_UNKNOWN(0),
    FORMAT_CODE_128(1),
    FORMAT_CODE_39(2),
    FORMAT_CODE_93(4),
    FORMAT_CODABAR(8),
    FORMAT_DATA_MATRIX(16),
    FORMAT_EAN_13(32),
    FORMAT_EAN_8(64),
    FORMAT_ITF(128),
    FORMAT_QR_CODE(256),
    FORMAT_UPC_A(512),
    FORMAT_UPC_E(1024),
    FORMAT_PDF417(2048),
    FORMAT_AZTEC(4096);

    public final int number;

    BarcodeFormat(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
