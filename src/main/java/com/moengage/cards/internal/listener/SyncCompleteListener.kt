package com.moengage.cards.internal.listener

import app.card.data.TriggerType

/**
 * Hears the end of a card sync (registered with the card controller while a card screen is started).
 */
interface SyncCompleteListener {

    /** A pull to refresh has finished; [hasNewUpdates] when it brought new or changed cards. */
    fun onSyncComplete(hasNewUpdates: Boolean)

    /** A sync of [syncType] has finished, with the categories whose cards changed. */
    fun onSyncComplete(syncType: TriggerType, hasUpdatedCards: Boolean, affectedCategories: Set<String>)
}
