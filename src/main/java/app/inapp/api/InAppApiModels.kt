/*
 * Holds the request and response shapes of the in-app campaign calls. Requests wrap an SdkMeta and
 * read the app id, token, SDK version and platform from it on every access rather than copying
 * them. Responses expose a single payload that prefers the normal campaign over the self-handled
 * one.
 */
package app.inapp.api

import app.sdk.core.internal.utils.SdkIdentity
import app.sdk.inapp.controller.model.CampaignTriggerData
import app.sdk.inapp.controller.payload.CampaignPayload
import sdk.data.SdkMeta
import sdk.messaging.inapp.internal.model.entity.Campaign

/**
 * A request for one in-app campaign: who asks ([sdkMeta]), the campaign, the device's push token
 * or the screen it is for, and the event that triggered it.
 */
class CampaignRequest @JvmOverloads constructor(
    @JvmField val sdkMeta: SdkMeta,
    @JvmField val campaignId: String,
    @JvmField val screenName: String? = null,
    @JvmField val contexts: Set<String>? = null,
    @JvmField val triggerData: CampaignTriggerData? = null
) {
    val appId: String? get() = sdkMeta.appId
    val uniqueId: String? get() = sdkMeta.token
    val sdkVersion: Int get() = sdkMeta.sdkVersion
    val os: String get() = sdkMeta.platform
}

/** A request for the campaigns' meta (the sync). */
class CampaignMetaRequest(val sdkMeta: SdkMeta) {
    val appId: String? get() = sdkMeta.appId
    val uniqueId: String? get() = sdkMeta.token
    val sdkVersion: Int get() = sdkMeta.sdkVersion
    val os: String get() = sdkMeta.platform
    /**
     * A new QueryParams wrapping sdkMeta.config is built on each read; its params read the
     * identity's attributes each time too.
     */
    val queryParams: QueryParams get() = QueryParams(sdkMeta.config)

    /** The device's query parameters. */
    class QueryParams(private val identity: SdkIdentity) {
        val params get() = identity.attributes
    }
}

/**
 * The answer to a campaign request: its status code and the campaign (shown normally, or handed to
 * the app as self-handled). [isRetriable] when the answer could not be read.
 */
class CampaignResponse(
    val statusCode: Int,
    val shouldClearCampaigns: Boolean,
    val campaign: CampaignPayload? = null,
    val selfHandledCampaign: CampaignPayload? = null,
    val isRetriable: Boolean = false
) {
    /**
     * A normal campaign wins when both are present; with neither, this is null.
     */
    val payload: CampaignPayload? get() = campaign ?: selfHandledCampaign
    /**
     * E.g. status 200 with neither campaign gives false, and so does status 204 with a campaign.
     */
    val isSuccessful: Boolean get() = statusCode == 200 && payload != null

    /** A failure worth reporting: one the server did not answer in a known way. */
    val shouldReport: Boolean get() = isRetriable
}

/** The answer to a test campaign request; [message] tells why it failed. */
class TestCampaignResult(
    @JvmField val success: Boolean,
    @JvmField val message: String? = null,
    val campaign: CampaignPayload? = null,
    val selfHandledCampaign: CampaignPayload? = null
) {
    /**
     * Unlike CampaignResponse.payload, this is computed once at construction and exposed to Java
     * as a field.
     */
    @JvmField
    val payload: CampaignPayload? = campaign ?: selfHandledCampaign
}

/** The answer of a sync: the campaigns, the sync interval and the least delay between in-apps. */
class SyncResult(
    val isSuccess: Boolean,
    val campaigns: List<Campaign>? = null,
    val syncInterval: Long = -1L,
    val minDelay: Long = -1L
) {
    /**
     * Same value as minDelay, which stays -1 when the result was built without one.
     */
    val globalDelay: Long get() = minDelay
}
