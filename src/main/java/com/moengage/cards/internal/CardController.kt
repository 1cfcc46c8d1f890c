/*
 * A process-wide singleton that holds a main-looper Handler for card views and a set of sync
 * listeners, which notifySyncComplete calls in turn. The listener set is copy-on-write, so a
 * listener may add or remove itself during a notification without a
 * ConcurrentModificationException. Such a change takes effect from the next notification.
 */
package com.moengage.cards.internal

import android.os.Handler
import android.os.Looper
import app.card.data.TriggerType
import com.moengage.cards.internal.listener.SyncCompleteListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The card screens' link to the card syncs: the main-thread handler they update their views on,
 * and the listeners told when a sync has finished.
 */
class CardController private constructor() {

    val uiHandler = Handler(Looper.getMainLooper())

    /** The same main-thread handler, as the card view holders name it. */
    val handler: Handler
        get() = uiHandler

    private val syncListeners = CopyOnWriteArraySet<SyncCompleteListener>()

    fun addSyncListener(listener: SyncCompleteListener) {
        // The listeners are kept in a set, so adding the same listener twice still notifies it
        // only once.
        syncListeners.add(listener)
    }

    fun removeSyncListener(listener: SyncCompleteListener) {
        syncListeners.remove(listener)
    }

    /** Tells every listener that a sync of [syncType] has finished. */
    fun notifySyncComplete(syncType: TriggerType, hasUpdatedCards: Boolean, affectedCategories: Set<String>) {
        // Listeners are called on the thread that calls notifySyncComplete, not posted to
        // uiHandler.
        for (listener in syncListeners) {
            listener.onSyncComplete(syncType, hasUpdatedCards, affectedCategories)
        }
    }

    companion object {
        val instance: CardController by lazy { CardController() }

        @JvmName("controller")
        fun getInstance(): CardController = instance
    }
}
