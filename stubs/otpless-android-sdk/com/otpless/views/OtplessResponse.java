// Stand-in for the OTPless Android SDK (its sign-in response): only the members this app calls.
package com.otpless.views;

import org.json.JSONObject;

/** The answer of a sign-in: its data (with the token) or, when it failed, an error message. */
public class OtplessResponse {
    private final JSONObject data;
    private final String errorMessage;

    public OtplessResponse(JSONObject data, String errorMessage) {
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public JSONObject getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
