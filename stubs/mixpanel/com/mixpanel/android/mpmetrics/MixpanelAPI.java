// Stand-in for com.mixpanel.android:mixpanel-android (MixpanelAPI): only the members this app calls.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics client. No analytics service is reachable here: tracked events and people
 * properties are kept in memory per project token ({@link #getTrackedEvents()},
 * {@link People#getProperties()}); {@link #reset()} forgets the user.
 */
public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    /** One tracked event. */
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;

        TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    /** The properties of the current user. */
    public class People {
        private final Map<String, Object> properties = Collections.synchronizedMap(new LinkedHashMap<>());

        public void set(String propertyName, Object value) {
            if (!optedOut && propertyName != null) {
                properties.put(propertyName, value);
            }
        }

        public Map<String, Object> getProperties() {
            synchronized (properties) {
                return new LinkedHashMap<>(properties);
            }
        }
    }

    private final String token;
    private final People people = new People();
    private final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private boolean optedOut;

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (INSTANCES) {
            MixpanelAPI instance = INSTANCES.get(token);
            if (instance == null) {
                instance = new MixpanelAPI(token);
                INSTANCES.put(token, instance);
            }
            return instance;
        }
    }

    public void track(String eventName, JSONObject properties) {
        if (!optedOut && eventName != null) {
            events.add(new TrackedEvent(eventName, properties == null ? new JSONObject() : properties));
        }
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public People getPeople() {
        return people;
    }

    public boolean hasOptedOutTracking() {
        return optedOut;
    }

    public void optOutTracking() {
        // The opt-out is held in memory only, unlike Mixpanel, which keeps it across launches and
        // drops queued data.
        optedOut = true;
    }

    public void optInTracking() {
        optedOut = false;
    }

    /** Forgets the current user's identity and properties. */
    public void reset() {
        // Only the people properties are cleared, and tracked events stay; Mixpanel's reset also
        // clears the stored distinct id and super properties.
        people.properties.clear();
    }

    public void flush() {
    }

    public List<TrackedEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
