// Stand-in for the OTPless Android SDK (com.otpless.views.OtplessUserDetailCallback): only the members this app calls.
package com.otpless.views;

/** Gets the answer of a WhatsApp sign-in. */
public interface OtplessUserDetailCallback {
    void onOtplessUserDetail(OtplessResponse response);
}
