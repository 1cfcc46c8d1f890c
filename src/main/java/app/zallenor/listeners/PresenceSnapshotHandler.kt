/*
 * Reduces snapshot children to online configs from other sessions, using the same filters as the
 * transaction handler. The result then goes to ConfigSizeChecker with PresenceManager.limit as the
 * required size.
 */
package app.zallenor.listeners

import com.google.firebase.database.DataSnapshot
import timber.log.Timber

class PresenceSnapshotHandler(
    private val onDone: () -> Unit
) : (List<DataSnapshot>) -> Unit {

    override fun invoke(snapShotChild: List<DataSnapshot>) {
        val configs = snapShotChild.asSequence()
            .mapNotNull(SnapshotConfigMapper)
            .filter(PresenceFilter.nonBlankStateFilter)
            .filter(PresenceFilter.onlineFilter)
            .filterNot(PresenceFilter.offlineFilter)
            .filterNot(PresenceFilter.sessionMatchFilter)
            .toList()

        Timber.d("configs are $configs")

        ConfigSizeChecker(configs, onDone).invoke(PresenceManager.limit)
    }
}
