/*
 * Captures a named event. The constructor runs the attributes through EventEvaluator, keeps the
 * result as JSON text for storage, and records the creation time in epoch milliseconds.
 */
package sdk.data;

import org.json.JSONObject;

import core.attribute.EventEvaluator;
import logger.SdkLogger;

public class Event {
    public final JSONObject attributes;
    public final String payload;
    public final boolean isInteractive;
    public final String name;
    public final long timestamp;

    public Event(String name, JSONObject jsonObject) {
        this.payload = EventEvaluator.evaluate(name, jsonObject).toString();
        this.name = name;
        this.attributes = jsonObject;
        this.timestamp = System.currentTimeMillis();
        boolean isInteractiveEvent = true;
        // Re-parses the payload to read the non-interactive flag. {"N_I_E":1} gives false, while 0
        // or a missing key keeps true. A parse or type failure is logged and also leaves the event
        // interactive.
        try {
            JSONObject jsonObject2 = new JSONObject(payload);
            if (jsonObject2.has("N_I_E") && jsonObject2.getInt("N_I_E") != 0) {
                isInteractiveEvent = false;
            }
        } catch (Exception e) {
            SdkLogger.errorWithThrowable("Core_MoECoreEvaluator isInteractiveEvent() : Exception: ", e);
        }
        this.isInteractive = isInteractiveEvent;
    }

    public String toString() {
        return "Event{name='" + this.name + '\'' + ", attributes=" + this.attributes + ", isInteractiveEvent=" + isInteractive + '}';
    }

    /** The stored form of the event: the evaluator's JSON text. */
    public String getDataPoint() {
        return payload;
    }
}
