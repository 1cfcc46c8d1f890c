package app.sdk.rtt.trigger.model.network

import app.sdk.rtt.trigger.model.SyncData

/** The outcome of a campaign sync; [data] only when it succeeded. */
class SyncResponse(val success: Boolean, val data: SyncData? = null)
