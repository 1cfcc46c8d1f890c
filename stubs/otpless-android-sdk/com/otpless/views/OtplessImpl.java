// Stand-in for the OTPless Android SDK (com.otpless.views.OtplessImpl): only the members this app calls.
package com.otpless.views;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The sign-in of one activity, which it keeps weakly. */
public class OtplessImpl extends OtplessManager {
    private final WeakReference<Activity> activity;

    public OtplessImpl(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
