/*
 * Contract for fetching server replies and turning them into results: a single campaign, a
 * self-handled campaign, a test campaign by id, and the live campaign sync.
 */
package app.campaign.parser

import app.inapp.api.CampaignMetaRequest
import app.inapp.api.CampaignRequest
import app.inapp.api.CampaignResponse
import app.inapp.api.SyncResult
import app.inapp.api.TestCampaignResult

interface ResponseParser {
    fun parseCampaign(request: CampaignRequest): CampaignResponse
    fun parseSelfHandledCampaign(request: CampaignRequest): CampaignResponse
    fun parseTestCampaign(request: CampaignRequest): TestCampaignResult
    fun parseSyncResponse(inAppMetaRequest: CampaignMetaRequest): SyncResult
}
