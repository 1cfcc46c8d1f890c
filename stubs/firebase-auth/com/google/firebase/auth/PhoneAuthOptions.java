// Stand-in for com.google.firebase:firebase-auth (PhoneAuthOptions): only the members this app calls.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder builder) {
        this.auth = builder.auth;
        this.phoneNumber = builder.phoneNumber;
        this.activity = builder.activity;
        this.callbacks = builder.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private long timeoutSeconds;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder(FirebaseAuth auth) {
            this.auth = Objects.requireNonNull(auth);
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutSeconds = unit.toSeconds(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            Objects.requireNonNull(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
            Objects.requireNonNull(activity, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                throw new IllegalArgumentException("You must specify a phone number on your PhoneAuthOptions. "
                        + "Please call #setPhoneNumber()");
            }
            // The timeout is only range-checked, then dropped, as the built options hold none; the
            // library keeps it as the SMS auto-retrieval wait.
            if (timeoutSeconds < 0 || timeoutSeconds > 120) {
                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
