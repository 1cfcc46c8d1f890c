// Stand-in for com.google.firebase:firebase-auth (FirebaseAuthSettings): only the members this app calls.
// A test gives the SMS code a phone number receives; verifyPhoneNumber then completes with it, as the real
// library does for such numbers.
package com.google.firebase.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuthSettings {
    final Map<String, String> autoRetrievedSmsCodes = new ConcurrentHashMap<>();

    FirebaseAuthSettings() {
    }

    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        autoRetrievedSmsCodes.put(phoneNumber, smsCode);
    }
}
