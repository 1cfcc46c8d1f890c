/*
 * Maps a transaction data node to a PresenceConfig, or null when it does not deserialize, and sets
 * sessionId from the node's key.
 */
package app.zallenor.listeners

import com.google.firebase.database.MutableData
import com.ralrorix.zallenor.PresenceConfig
import timber.log.Timber

object PresenceConfigMapper : (MutableData) -> PresenceConfig? {
    override fun invoke(node: MutableData) = node.getValue(
        PresenceConfig::class.java
    )?.also { config ->
        config.sessionId = node.key
        Timber.d("presence config is $config")
    }
}
