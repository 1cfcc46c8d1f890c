package app.sdk.rtt.trigger.model.network

import org.json.JSONObject

/** Whether the user is in the segment, whether to show the push, and the push to show. */
class UisData(val userInSegment: Boolean, val showNotification: Boolean, val payload: JSONObject)
