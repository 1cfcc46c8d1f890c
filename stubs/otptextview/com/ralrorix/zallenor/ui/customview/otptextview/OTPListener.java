// Stand-in for the otp-textview library (OTPListener), as the app packages it: only the members this app calls.
package com.ralrorix.zallenor.ui.customview.otptextview;

/** Told of every change of the typed code, and of the code once all its digits are typed. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
