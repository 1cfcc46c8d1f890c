/*
 * Accepts an integer only when it matches a StatusCode constant, which means one of 0 to 3, 101,
 * 1001 or 1002.
 */
package app.config.proto;

public final class StatusCodeValidator implements HashVerifier {
    /**
     * Shared instance. It holds no state.
     */
    public static final HashVerifier instance = new StatusCodeValidator();

    @Override
    public final boolean isValid(int value) {
        StatusCode noError;
        if (value == 0) {
            noError = StatusCode.NO_ERROR;
        } else if (value == 1) {
            noError = StatusCode.STATUS_SENSITIVE_TOPIC;
        } else if (value == 2) {
            noError = StatusCode.STATUS_QUALITY_THRESHOLDED;
        } else if (value == 3) {
            noError = StatusCode.STATUS_INTERNAL_ERROR;
        } else if (value == 101) {
            noError = StatusCode.STATUS_NOT_SUPPORTED_LANGUAGE;
        } else if (value == 1001) {
            noError = StatusCode.STATUS_32_BIT_CPU;
        } else if (value == 1002) {
            noError = StatusCode.STATUS_32_BIT_APP;
        } else {
            noError = null;
        }
        return noError != null;
    }
}
