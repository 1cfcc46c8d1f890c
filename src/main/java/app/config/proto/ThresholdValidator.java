/*
 * Accepts 0, 1 and 2, the numbers of the three DownloadThreshold constants. Every other integer is
 * rejected; OptionsMessage's schema uses it through INSTANCE.
 */
package app.config.proto;

public final class ThresholdValidator
    implements EnumVerifier
{
    @Override
    public final boolean isInRange(int enumValue) {

        DownloadThreshold status;
        switch(enumValue) {
            case 0:
                status = DownloadThreshold.BLOCK_DOWNLOAD_IN_LOW_STORAGE;
                break;
            case 1:
                status = DownloadThreshold.BLOCK_DOWNLOAD_LOWER_THRESHOLD;
                break;
            case 2:
                status = DownloadThreshold.EXTREMELY_LOW_THRESHOLD;
                break;
            default:
                status = null;
                break;
        }

    // True only when the number matched one of the three cases.
    return status != null;

    }

    /**
     * Declared after the method but still built at class initialization; stateless and shared.
     */
    public final static EnumVerifier INSTANCE =  new ThresholdValidator();

}
