package sdk.messaging.inapp.internal.repository.remote

import app.campaign.parser.CampaignResponseParser
import app.campaign.parser.ResponseParser

/**
 * The in-app module's server side: the campaign requests of [CampaignResponseParser].
 */
class RemoteRepositoryImpl : ResponseParser by CampaignResponseParser()
