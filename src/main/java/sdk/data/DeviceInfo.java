/*
 * Round-trips a session through JSON. toJson writes the id, start time, last active time and an
 * optional nested source, and fromJson reads the same keys back, rebuilding the source with a map
 * of string extras. sessionId and startTime are fixed once the session is built, while
 * trafficSource and lastActiveTime are public mutable fields.
 */
package sdk.data;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics session of the messaging SDK (see app.analytics2.SessionManager): its id, its
 * start as a formatted date, the traffic source it came from and when it was last active
 * (milliseconds).
 */
public class DeviceInfo {
    public final String sessionId;
    public final String startTime;
    public TrafficSource trafficSource;
    public long lastActiveTime;

    public DeviceInfo(String sessionId, String startTime, TrafficSource trafficSource, long lastActiveTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.trafficSource = trafficSource;
        this.lastActiveTime = lastActiveTime;
    }

    /** The session as stored; the source is left out when there is none. */
    public static JSONObject toJson(DeviceInfo session) throws JSONException {
        JSONObject json = new JSONObject()
                .put("session_id", session.sessionId)
                .put("start_time", session.startTime)
                .put("last_active_time", session.lastActiveTime);
        // The null check below handles a null result, so a session without a source gets no
        // "source" key.
        JSONObject source = TrafficSource.toJson(session.trafficSource);
        if (source != null) {
            json.put("source", source);
        }
        return json;
    }

    /** Reads a session written by toJson; null for null or unreadable input. */
    public static DeviceInfo fromJson(String string) {
        if (string == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(string);
            TrafficSource source = null;
            // A missing or non-object "source" gives null here, and the session is then read
            // without a source.
            JSONObject sourceJson = json.optJSONObject("source");
            if (sourceJson != null) {
                HashMap<String, String> extras = new HashMap<>();
                JSONObject extrasJson = sourceJson.optJSONObject("extras");
                // A source without "extras" still gets an empty map, never null.
                if (extrasJson != null) {
                    for (Iterator<String> keys = extrasJson.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        extras.put(key, extrasJson.getString(key));
                    }
                }
                // Every source field is optional and stays null when its key is absent.
                source = new TrafficSource(sourceJson.optString("source", null),
                        sourceJson.optString("medium", null), sourceJson.optString("campaign_name", null),
                        sourceJson.optString("campaign_id", null), sourceJson.optString("content", null),
                        sourceJson.optString("term", null), sourceJson.optString("source_url", null), extras);
            }
            // session_id and last_active_time are required: getString and getLong throw when they
            // are absent, and the method returns null. start_time may be missing.
            return new DeviceInfo(json.getString("session_id"), json.optString("start_time", null), source,
                    json.getLong("last_active_time"));
        } catch (JSONException e) {
            // Only JSONException is caught, so malformed text such as "{" also yields null.
            return null;
        }
    }

    @Override
    public String toString() {
        return "DeviceInfo{sessionId='" + sessionId + "', startTime='" + startTime + "', trafficSource="
                + trafficSource + ", lastActiveTime=" + lastActiveTime + "}";
    }
}
