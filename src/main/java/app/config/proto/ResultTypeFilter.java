/*
 * Tells whether an int is one of the thirteen ResultType numbers, 0 through 12, by mapping it to
 * the matching constant and checking the result for null.
 */
package app.config.proto;

public final class ResultTypeFilter implements app.config.proto.NumberVerifier {
    public static final app.config.proto.NumberVerifier INSTANCE = new ResultTypeFilter();

    @Override
    public final boolean isKnown(int i) {
        ResultType resultType;
        // Each case only picks a constant so it can be tested for null. A new ResultType value
        // needs a case here too, or its number is reported as unknown.
        switch (i) {
            case 0:
                resultType = ResultType.TYPE_UNKNOWN;
                break;
            case 1:
                resultType = ResultType.TYPE_CONTACT_INFO;
                break;
            case 2:
                resultType = ResultType.TYPE_EMAIL;
                break;
            case 3:
                resultType = ResultType.TYPE_ISBN;
                break;
            case 4:
                resultType = ResultType.TYPE_PHONE;
                break;
            case 5:
                resultType = ResultType.TYPE_PRODUCT;
                break;
            case 6:
                resultType = ResultType.TYPE_SMS;
                break;
            case 7:
                resultType = ResultType.TYPE_TEXT;
                break;
            case 8:
                resultType = ResultType.TYPE_URL;
                break;
            case 9:
                resultType = ResultType.TYPE_WIFI;
                break;
            case 10:
                resultType = ResultType.TYPE_GEO;
                break;
            case 11:
                resultType = ResultType.TYPE_CALENDAR_EVENT;
                break;
            case 12:
                resultType = ResultType.TYPE_DRIVER_LICENSE;
                break;
            // Any value outside 0 to 12, for example 13 or -1, gets null and so the method returns
            // false.
            default:
                resultType = null;
                break;
        }
        return resultType != null;
    }
}
