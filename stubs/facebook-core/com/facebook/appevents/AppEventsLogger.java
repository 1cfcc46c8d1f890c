// Stand-in for com.facebook.android:facebook-core (AppEventsLogger): only the members this app calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs app events. An analytics service is not reachable here: the stand-in records the events
 * in memory, in order, where {@link #getLoggedEvents()} reads them.
 */
public class AppEventsLogger {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String name, Double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
        }
    }

    private static final List<LoggedEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger(Context context) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        EVENTS.add(new LoggedEvent(eventName, null, null));
    }

    public void logEvent(String eventName, Bundle parameters) {
        EVENTS.add(new LoggedEvent(eventName, null, parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        EVENTS.add(new LoggedEvent(eventName, valueToSum, parameters));
    }

    /**
     * Does nothing here, as nothing is queued for sending; the library uploads its queued events
     * to the server.
     */
    public void flush() {
    }

    /** The events logged so far, oldest first. */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
