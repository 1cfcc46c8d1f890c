package app.sdk.core

import app.config.PushUtils
import org.json.JSONObject

/**
 * An event's attributes (its data point's "EVENT_ATTRS" and "EVENT_ATTRS_CUST") as campaign
 * conditions are evaluated against them.
 */
fun JSONObject.transformEventAttributes(): JSONObject = PushUtils.transformEventAttributes(this)
