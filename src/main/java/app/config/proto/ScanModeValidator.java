package app.config.proto;

public final class ScanModeValidator
    
    implements EnumVerifier
{
    public static final EnumVerifier INSTANCE = new ScanModeValidator();

    @Override
    public final boolean isInRange(int value)
    {
        ScanMode mode;
        switch (value)
        {
            default:
                mode = null;
                break;
            case 0:
                mode = ScanMode.INVALID_MODE;
                break;
            case 1:
                mode = ScanMode.STREAM;
                break;
            case 2:
                mode = ScanMode.SINGLE_IMAGE;
        }
        return mode != null;
    }
}
