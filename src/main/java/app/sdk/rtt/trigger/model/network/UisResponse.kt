package app.sdk.rtt.trigger.model.network

/** The outcome of a segment check; [data] only when it succeeded. */
class UisResponse(val success: Boolean, val data: UisData? = null)
