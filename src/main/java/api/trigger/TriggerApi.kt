/*
 * Declares the two backend calls for trigger campaigns, campaign sync and the user-in-segment
 * check, each mapping a request to a response.
 */
package api.trigger

import app.sdk.rtt.trigger.model.network.SyncRequest
import app.sdk.rtt.trigger.model.network.SyncResponse
import app.sdk.rtt.trigger.model.network.UisRequest
import app.sdk.rtt.trigger.model.network.UisResponse

interface TriggerApi {

    fun syncCampaigns(syncRequest: SyncRequest) : SyncResponse
    fun checkUserInSegment(uisRequest: UisRequest): UisResponse
}
