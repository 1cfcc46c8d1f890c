// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics): only the members this app calls.
// Keeps the events and user properties it is given in memory and logs them; an event or property name the
// real library refuses (not 1-40 letters, digits and underscores starting with a letter, or a reserved
// prefix) is dropped with a log line, as there.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    private static FirebaseAnalytics instance;

    private final List<Object[]> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    private static boolean valid(String kind, String name) {
        boolean ok = name != null && NAME.matcher(name).matches();
        for (String prefix : RESERVED_PREFIXES) {
            ok &= name == null || !name.startsWith(prefix);
        }
        if (!ok) {
            Log.w(TAG, "Invalid " + kind + " name, dropped: " + name);
        }
        return ok;
    }

    public void logEvent(String name, Bundle params) {
        if (!valid("event", name)) {
            return;
        }
        synchronized (this) {
            events.add(new Object[] {name, params == null ? null : new Bundle(params)});
        }
        Log.d(TAG, "Logging event: " + name + " " + params);
    }

    /**
     * User property names get the same 40-character limit as event names here, where the library
     * allows only 24 characters and caps values at 36.
     */
    public void setUserProperty(String name, String value) {
        if (!valid("user property", name)) {
            return;
        }
        synchronized (this) {
            userProperties.put(name, value);
        }
        Log.d(TAG, "Setting user property: " + name + "=" + value);
    }
}
