// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics): only the members this app calls.
// Keeps what it is given (user id, custom keys, log messages, recorded exceptions) in memory and logs it.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final List<String> logMessages = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        // Keys and values are kept here without limit, while Crashlytics keeps at most 64 keys and
        // cuts values longer than 1 kB.
        customKeys.put(key, value);
    }

    /** Keeps a message for the next crash report, and logs it. */
    public synchronized void log(String message) {
        logMessages.add(message);
        Log.i(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        recordedExceptions.add(throwable);
        Log.w(TAG, "Non-fatal exception for user " + userId + " " + customKeys, throwable);
    }
}
