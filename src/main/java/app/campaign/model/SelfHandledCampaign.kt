/*
 * Data class holding a self-handled campaign's payload, dismiss interval and cancel flag.
 */
package app.campaign.model

data class SelfHandledCampaign (
    val payload: String,
    val dismissInterval: Long,
    val isCancellable:Boolean,
)
