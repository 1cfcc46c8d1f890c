/*
 * Immutable; Campaign's placeholder uses an empty event name and an empty condition object.
 */
package app.sdk.rtt.trigger.model

import org.json.JSONObject

/**
 * The event that triggers a campaign and the condition its attributes must meet.
 */
class TriggerCondition(val eventName: String, val condition: JSONObject) {
    override fun toString(): String = "TriggerCondition(eventName='$eventName', condition=$condition)"
}
