/*
 * Wraps the attribute object that is sent as a request's query parameters.
 */
package app.sdk.core.internal.utils;

import org.json.JSONObject;

/**
 * The device and app attributes sent as the query parameters of every SDK request.
 */
public class SdkIdentity {
    public final JSONObject attributes;

    /** Starts from the given attributes, or none for null. */
    public SdkIdentity(JSONObject attributes) {
        // A non-null object is kept as it is, not copied, and getQueryParams returns that same
        // instance, so a change made through either one shows in both.
        this.attributes = attributes == null ? new JSONObject() : attributes;
    }

    /** The attributes as a request's "query_params". */
    public JSONObject getQueryParams() {
        return attributes;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
