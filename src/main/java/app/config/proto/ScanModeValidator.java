/*
 * Accepts 0, 1 and 2, the numbers of DetectorMode INVALID_MODE, STREAM and SINGLE_IMAGE. Every
 * other integer is rejected.
 */
package app.config.proto;

public final class ScanModeValidator
    
    implements EnumVerifier
{
    public static final EnumVerifier INSTANCE = new ScanModeValidator();

    @Override
    public final boolean isInRange(int value)
    {
        DetectorMode mode;
        // 0 still passes even though it names INVALID_MODE: the check is only whether the number
        // is known.
        switch (value)
        {
            default:
                mode = null;
                break;
            case 0:
                mode = DetectorMode.INVALID_MODE;
                break;
            case 1:
                mode = DetectorMode.STREAM;
                break;
            case 2:
                mode = DetectorMode.SINGLE_IMAGE;
        }
        return mode != null;
    }
}
