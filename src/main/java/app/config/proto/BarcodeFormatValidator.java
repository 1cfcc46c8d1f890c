/*
 * Checks whether an integer is one of the numbers the barcode format enumeration accepts, and is
 * shared through INSTANCE wherever an EnumVerifier is needed. The accepted values are zero and
 * each power of two from 1 to 4096. Any other value falls to the default branch, maps to null and
 * is rejected.
 */
package app.config.proto;

public final class BarcodeFormatValidator
    
    implements EnumVerifier
{
    /**
     * One shared object serves every caller, because the class keeps no state.
     */
    public static final EnumVerifier INSTANCE = new BarcodeFormatValidator();

    @Override
    public final boolean isInRange(int value)
    {
        BarcodeFormat format;
        // Each accepted number except zero is a single bit, for example 256 is bit 8. A
        // combination such as 3 (1 plus 2) falls to default and returns false, so only single
        // values pass, never masks.
        switch (value)
        {
            default:
                format = null;
                break;
            case 0:
                format = BarcodeFormat.FORMAT_UNKNOWN;
                break;
            case 1:
                format = BarcodeFormat.FORMAT_CODE_128;
                break;
            case 2:
                format = BarcodeFormat.FORMAT_CODE_39;
                break;
            case 4:
                format = BarcodeFormat.FORMAT_CODE_93;
                break;
            case 8:
                format = BarcodeFormat.FORMAT_CODABAR;
                break;
            case 16:
                format = BarcodeFormat.FORMAT_DATA_MATRIX;
                break;
            case 32:
                format = BarcodeFormat.FORMAT_EAN_13;
                break;
            case 64:
                format = BarcodeFormat.FORMAT_EAN_8;
                break;
            case 128:
                format = BarcodeFormat.FORMAT_ITF;
                break;
            case 256:
                format = BarcodeFormat.FORMAT_QR_CODE;
                break;
            case 512:
                format = BarcodeFormat.FORMAT_UPC_A;
                break;
            case 1024:
                format = BarcodeFormat.FORMAT_UPC_E;
                break;
            case 2048:
                format = BarcodeFormat.FORMAT_PDF417;
                break;
            case 4096:
                format = BarcodeFormat.FORMAT_AZTEC;
        }
        // True only when one of the listed cases matched.
        return format != null;
    }
}
