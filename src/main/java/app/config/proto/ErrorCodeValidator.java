/*
 * Predicate over integer codes that returns true only for a fixed set: 0 through 9, 100 through
 * 116, 201 through 207, 301 through 305, and 9999.
 */
package app.config.proto;

public final class ErrorCodeValidator implements HashVerifier {

    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final HashVerifier INSTANCE = new ErrorCodeValidator();

    @Override
    public final boolean isValid(int errorCode) {
        switch (errorCode) {
            case 9999:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            case 100:
                return true;
            case 101:
                return true;
            case 102:
                return true;
            case 103:
                return true;
            case 104:
                return true;
            case 105:
                return true;
            case 106:
                return true;
            case 107:
                return true;
            case 108:
                return true;
            case 109:
                return true;
            case 110:
                return true;
            case 111:
                return true;
            case 112:
                return true;
            case 113:
                return true;
            case 114:
                return true;
            case 115:
                return true;
            case 116:
                return true;
            case 201:
                return true;
            case 202:
                return true;
            case 203:
                return true;
            case 204:
                return true;
            case 205:
                return true;
            case 206:
                return true;
            case 0:
                return true;
            case 207:
                return true;
            case 9:
                return true;
            case 301:
                return true;
            case 302:
                return true;
            case 303:
                return true;
            case 304:
                return true;
            case 305:
                return true;
            default:
                return false;
        }
    }
}
