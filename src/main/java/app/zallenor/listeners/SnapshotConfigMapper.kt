/*
 * Does the same mapping as PresenceConfigMapper, but from a read-only snapshot and without
 * logging; sessionId comes from the snapshot key.
 */
package app.zallenor.listeners

import com.google.firebase.database.DataSnapshot
import com.ralrorix.zallenor.PresenceConfig

object SnapshotConfigMapper : (DataSnapshot) -> PresenceConfig? {
    override fun invoke(dataSnapshot: DataSnapshot) = dataSnapshot.getValue(
        PresenceConfig::class.java
    )?.also { config ->
        config.sessionId = dataSnapshot.key
    }
}
