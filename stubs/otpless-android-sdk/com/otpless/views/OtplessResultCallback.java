// Stand-in for the OTPless Android SDK (its activity-result callback): only the members this app calls.
package com.otpless.views;

import androidx.activity.result.ActivityResultCallback;

/** Hands the sign-in's answer to the app's {@link OtplessUserDetailCallback}. */
public class OtplessResultCallback implements ActivityResultCallback<OtplessResponse> {
    private final OtplessUserDetailCallback callback;

    public OtplessResultCallback(OtplessUserDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(OtplessResponse result) {
        callback.onOtplessUserDetail(result);
    }
}
