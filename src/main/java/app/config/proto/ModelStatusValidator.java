/*
 * Accepts exactly the integers 0 through 12, each matching one ModelStatus from UNKNOWN_STATUS to
 * STARTED. Every other integer is rejected.
 */
package app.config.proto;

public final class ModelStatusValidator
    
    implements EnumVerifier
{
    /**
     * Stateless, so one shared object serves every caller.
     */
    public static final EnumVerifier INSTANCE = new ModelStatusValidator();

    @Override
    public final boolean isInRange(int value)
    {
        ModelStatus status;
        // Unlike the barcode check, these numbers are consecutive. For example, 9 (LIVE) passes,
        // while 13 or -1 fall to default and give false.
        switch (value)
        {
            default:
                status = null;
                break;
            case 0:
                status = ModelStatus.UNKNOWN_STATUS;
                break;
            case 1:
                status = ModelStatus.EXPLICITLY_REQUESTED;
                break;
            case 2:
                status = ModelStatus.IMPLICITLY_REQUESTED;
                break;
            case 3:
                status = ModelStatus.MODEL_INFO_RETRIEVAL_SUCCEEDED;
                break;
            case 4:
                status = ModelStatus.MODEL_INFO_RETRIEVAL_FAILED;
                break;
            case 5:
                status = ModelStatus.SCHEDULED;
                break;
            case 6:
                status = ModelStatus.DOWNLOADING;
                break;
            case 7:
                status = ModelStatus.SUCCEEDED;
                break;
            case 8:
                status = ModelStatus.FAILED;
                break;
            case 9:
                status = ModelStatus.LIVE;
                break;
            case 10:
                status = ModelStatus.UPDATE_AVAILABLE;
                break;
            case 11:
                status = ModelStatus.DOWNLOADED;
                break;
            case 12:
                // The last case needs no break because nothing follows it in the switch.
                status = ModelStatus.STARTED;
        }
        return status != null;
    }
}
