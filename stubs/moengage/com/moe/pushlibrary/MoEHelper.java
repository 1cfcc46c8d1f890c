// Stand-in for com.moengage:moe-android-sdk (com.moe.pushlibrary.MoEHelper): only the members this app calls.
package com.moe.pushlibrary;

import android.content.Context;

import app.config.PropertiesBuilder;
import core.internal.MoEDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The messaging SDK's public entry point for events and user attributes. It hands them on to the
 * SDK inside the tree ({@link MoEDispatcher}: storage, batches, in-app and trigger campaigns), and
 * keeps the tracked events (in order) and the user's attributes in memory too, where
 * {@link #getTrackedEvents()} and {@link #getUserAttributes()} read them; {@link #logoutUser()}
 * clears the user's attributes and logs the user out of the SDK. The event properties are the
 * tree's {@link PropertiesBuilder} (the SDK's {@code com.moengage.core.Properties}).
 */
public class MoEHelper {
    private static volatile MoEHelper instance;

    /** One tracked event. */
    public static final class TrackedEvent {
        public final String name;
        public final Map<String, Object> attributes;

        TrackedEvent(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return name + attributes;
        }
    }

    private final Context context;
    private final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> userAttributes = Collections.synchronizedMap(new LinkedHashMap<>());

    private MoEHelper(Context context) {
        this.context = context;
    }

    public static MoEHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MoEHelper.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new MoEHelper(app != null ? app : context);
                    MoEDispatcher.getInstance(instance.context);
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public MoEHelper trackEvent(String eventName, PropertiesBuilder properties) {
        if (eventName == null || eventName.trim().isEmpty()) {
            return this;
        }
        Map<String, Object> attributes = new LinkedHashMap<>();
        if (properties != null) {
            org.json.JSONObject json = properties.getPayload().getAttributes();
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, json.opt(key));
            }
        }
        events.add(new TrackedEvent(eventName.trim(), attributes));
        MoEDispatcher.getInstance(context).trackEvent(eventName.trim(), properties);
        return this;
    }

    public MoEHelper setUserAttribute(String attributeName, String attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, int attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, long attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, double attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, float attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, boolean attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUserAttribute(String attributeName, Date attributeValue) {
        return put(attributeName, attributeValue);
    }

    public MoEHelper setUniqueId(String uniqueId) {
        return put("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    private MoEHelper put(String name, Object value) {
        if (name != null && !name.trim().isEmpty() && value != null) {
            userAttributes.put(name.trim(), value);
            MoEDispatcher.getInstance(context).setUserAttribute(name.trim(), value);
        }
        return this;
    }

    /** Forgets the user: their attributes are cleared and the SDK logs them out; tracked events stay. */
    public void logoutUser() {
        userAttributes.clear();
        MoEDispatcher.getInstance(context).logout();
    }

    public List<TrackedEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public Map<String, Object> getUserAttributes() {
        synchronized (userAttributes) {
            return new LinkedHashMap<>(userAttributes);
        }
    }
}
