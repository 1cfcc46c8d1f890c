/*
 * Updates the presence node inside a Realtime Database transaction. doTransaction rewrites the
 * node as the current session followed by other online sessions, newest first, capped at maxCount.
 * onComplete publishes when the write commits and reports the outcome. failureReported links the
 * two methods, so a failure while building the list reaches the callback only once.
 */
package app.zallenor.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.ralrorix.zallenor.PresenceConfig
import java.util.Date
import okhttp3.internal.toImmutableList
import timber.log.Timber

class PresenceTransactionHandler(
    private val maxCount: Int,
    private val onComplete: (Boolean) -> Unit
) : Transaction.Handler {

    /**
     * Volatile, so onComplete sees the value written in doTransaction.
     */
    @Volatile
    private var failureReported = false

    override fun onComplete(error: DatabaseError?, committed: Boolean, data: DataSnapshot?) {
        PresenceManager.transactionComplete = true
        if (committed) {
            PresenceManager.publish()
        }
        // Unless doTransaction already reported failure, reports success whenever there is no
        // error, even if the transaction did not commit.
        if (!failureReported) {
            onComplete.invoke(error == null)
        }
        if (error != null) {
            Timber.d("onComplete error: $error")
        }
    }

    override fun doTransaction(currentData: MutableData): Transaction.Result {
        Timber.d("Before currentData: $currentData")
        currentData.value
        try {
            val configs = currentData.children.asSequence()
                .mapNotNull(PresenceConfigMapper)
                .filter(PresenceFilter.nonBlankStateFilter)
                .filter(PresenceFilter.onlineFilter)
                .filterNot(PresenceFilter.offlineFilter)
                .filterNot(PresenceFilter.sessionMatchFilter)
                .sortedWith(PresenceComparator())
                .toMutableList()

            Timber.d("sortedList: ${configs.size}: $configs")

            // The current session goes in at index 0, so truncation keeps it whenever maxCount is
            // at least 1.
            configs.add(
                index = 0,
                PresenceConfig(
                    sessionId = PresenceManager.sessionIdData.value,
                    state = "online",
                    lastChanged = Date().time
                )
            )

            // Example: maxCount 3 and four other online sessions give five entries, and subList(0,
            // 3) keeps the current session plus the two newest others.
            val finalList = configs
                .subList(0, if (configs.size > maxCount) maxCount else configs.size)
                .toImmutableList()
            Timber.d("finalList: ${finalList.size}: $finalList")

            val finalMap = PresenceManager.buildPresenceMap(finalList)
            currentData.value = finalMap
        } catch (it: Throwable) {
            Timber.e(it, "error in tryCatch")
            failureReported = true
            onComplete.invoke(false)
            // Abort leaves the stored data unchanged, and onComplete then skips the callback
            // because failureReported is already true.
            return Transaction.abort()
        }
        Timber.d("After currentData: $currentData")
        return Transaction.success(currentData)
    }
}
