// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig): only the members this app calls.
// A value is the activated fetched value, else the app's default, else the type's empty value. fetch() asks
// the server stand-in (see com.google.firebase.internal.Backend) with one request,
//   GET {base}/remoteconfig -> 200 {"key": value, ...}   (a value that is not a string is kept as its JSON)
// unless the last fetch is younger than the minimum fetch interval; with no server set it fetches nothing,
// so the defaults answer.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.Backend;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> fetched;
    private volatile Map<String, String> active = new HashMap<>();
    private volatile long lastFetchMillis = -1;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseRemoteConfig(app));
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Sets the defaults from an XML resource: entries of a key and a value under defaultsMap. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A parse error fails the task here and keeps the old defaults; the SDK logs the error
            // and keeps the entries it read before it.
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        return Backend.call(() -> {
            Map<String, String> values = new HashMap<>();
            if (Backend.baseUrl() != null) {
                Backend.Response response = Backend.request("GET", "/remoteconfig", null);
                if (!response.isSuccessful()) {
                    throw new FirebaseRemoteConfigException("Fetch failed: " + response.errorMessage());
                }
                if (response.body instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) response.body).entrySet()) {
                        Object v = e.getValue();
                        values.put(String.valueOf(e.getKey()), v instanceof String ? (String) v : Backend.toJson(v));
                    }
                }
            }
            fetched = values;
            lastFetchMillis = System.currentTimeMillis();
            return null;
        });
    }

    /** Makes the last fetched values the active ones; true when there were fetched values to activate. */
    public Task<Boolean> activate() {
        Map<String, String> values = fetched;
        if (values == null) {
            return Tasks.forResult(false);
        }
        fetched = null;
        active = values;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(ignored -> activate());
    }

    private String value(String key) {
        String v = active.get(key);
        if (v != null) {
            return v;
        }
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * An active value that is not a number gives 0 here without trying the default; the SDK
     * instead falls back to a numeric default for the key.
     */
    public long getLong(String key) {
        String v = value(key);
        if (v != null) {
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException ignored) {
                // Not a number: the type's empty value.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }
}
