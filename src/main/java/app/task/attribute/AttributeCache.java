/*
 * Turns an attribute into a one-key JSON object such as {"plan": "gold"} and wraps it in an Event.
 * The event's data point and timestamp are then stored through the core engine that ServiceLocator
 * returns.
 */
package app.task.attribute;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.SdkConfig;
import app.store.ServiceLocator;
import sdk.data.DataPoint;
import sdk.data.Event;
import sdk.data.UserAttribute;

/**
 * Queues tracked user attributes: each becomes a stored "EVENT_ACTION_USER_ATTRIBUTE" interaction
 * that goes out with the next batch.
 */
public class AttributeCache {

    public void trackAttribute(Context context, UserAttribute attribute) throws JSONException {
        // org.json's put throws JSONException for a non-finite number value such as NaN, and
        // trackAttribute passes it on.
        storeAttribute(context, new JSONObject().put(attribute.name, attribute.value));
    }

    public void storeAttribute(Context context, JSONObject attributeJson) {
        Event event = new Event("EVENT_ACTION_USER_ATTRIBUTE", attributeJson);
        ServiceLocator.getCoreEngine(context, SdkConfig.getInstance())
                .insertDataPoint(new DataPoint(-1L, event.timestamp, event.getDataPoint()));
    }
}
