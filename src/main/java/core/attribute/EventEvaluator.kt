/*
 * Builds an event's data point in one pass. It copies the attributes and lifts the non-interactive
 * flag out of them. It then either keeps an attribute part that is already formed or turns the
 * whole copy into text, and adds the name and times last.
 */
package core.attribute

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a tracked event into the data point the SDK stores and sends: its name ("EVENT_ACTION"),
 * its attributes as JSON text ("EVENT_ATTRS"), its time in milliseconds ("EVENT_G_TIME") and as
 * local time ("EVENT_L_TIME"), and "N_I_E" set to 1 for a non-interactive event.
 */
object EventEvaluator {

    /** The attribute marking an event non-interactive; it is moved out of the attributes. */
    const val NON_INTERACTIVE_KEY = "N_I_E"

    @JvmStatic
    fun evaluate(name: String, attributes: JSONObject?): JSONObject {
        // Copied through its text so that removing the flag leaves the caller's object intact;
        // null becomes an empty object.
        val eventAttributes = JSONObject(attributes?.toString() ?: "{}")
        // A missing flag, or a value that is not a number, gives 0.
        val nonInteractive = eventAttributes.optInt(NON_INTERACTIVE_KEY, 0)
        eventAttributes.remove(NON_INTERACTIVE_KEY)
        val now = System.currentTimeMillis()
        val dataPoint = JSONObject()
        // Attributes may come as a data point's attribute part already ("EVENT_ATTRS" text and
        // "EVENT_ATTRS_CUST"), or plain.
        if (eventAttributes.has("EVENT_ATTRS")) {
            dataPoint.put("EVENT_ATTRS", eventAttributes.getString("EVENT_ATTRS"))
            eventAttributes.optJSONObject("EVENT_ATTRS_CUST")?.let { dataPoint.put("EVENT_ATTRS_CUST", it.toString()) }
            eventAttributes.optString("EVENT_ATTRS_CUST").takeIf { it.isNotEmpty() && !dataPoint.has("EVENT_ATTRS_CUST") }
                ?.let { dataPoint.put("EVENT_ATTRS_CUST", it) }
        } else {
            dataPoint.put("EVENT_ATTRS", eventAttributes.toString())
        }
        return dataPoint
            .put("EVENT_ACTION", name)
            .put("EVENT_G_TIME", now.toString())
            .put("EVENT_L_TIME", SimpleDateFormat("d:M:yyyy:H:m:s", Locale.ENGLISH).format(Date(now)))
            .put(NON_INTERACTIVE_KEY, nonInteractive)
    }
}
