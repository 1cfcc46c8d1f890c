package app.card.data

import org.json.JSONArray

/**
 * Represents the synchronization data containing category lists, card data, and sync state.
 *
 * @property categoriesList A list of categories encapsulated within a JSONArray.
 * @property syncInterval The synchronization interval configuration, including app open,
 *                   app inbox, pull-to-refresh, and user activity intervals, if present.
 * @property deletedCampaigns A set of unique identifiers for campaigns that have been deleted.
 * @property cardList the cards (campaigns)
 * @property shouldShowAllTab A flag indicating whether to show the "All" tab in the UI.
 */
data class SyncData(
    val categoriesList: JSONArray,
    val syncInterval: SyncInterval?,
    val deletedCampaigns: Set<String>,
    val cardList: List<CardData>,
    val shouldShowAllTab: Boolean,
)
