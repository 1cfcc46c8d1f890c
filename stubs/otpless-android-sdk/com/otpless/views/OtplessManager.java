// Stand-in for the OTPless Android SDK (com.otpless.views.OtplessManager): only the members this app calls.
package com.otpless.views;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A WhatsApp sign-in of one screen: it holds the launcher that the screen registers (with
 * {@link OtplessResultContract} and an {@link OtplessResultCallback}), launched with the sign-in
 * link that the app's server gave for the session. There is no OTPless service here: the link is the
 * server stand-in's page, which verifies the phone number given with it.
 */
public abstract class OtplessManager {
    /** Set by the screen before it starts; null until then. */
    public ActivityResultLauncher<Uri> launcher;

}
