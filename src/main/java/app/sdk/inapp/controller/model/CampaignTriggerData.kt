package app.sdk.inapp.controller.model

import org.json.JSONObject

/** The event that triggered an in-app campaign: its name, attributes and time. */
class CampaignTriggerData(val eventName: String, val attributes: JSONObject, val time: String)
