/*
 * Starts a presence transaction on PresenceManager's stored reference with local events off. It
 * clears transactionComplete first, and PresenceTransactionHandler.onComplete sets it back to
 * true.
 */
package app.zallenor.listeners

import com.google.firebase.database.DatabaseReference

class PresenceSyncStarter(
    private val onResult: (Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(maxCount: Int) {
        PresenceManager.transactionComplete = false
        (PresenceManager.presenceRefData.value as DatabaseReference)
            .also { ref ->
                ref.runTransaction(PresenceTransactionHandler(maxCount, onResult), false)
            }
    }
}
