/*
 * Predicates on PresenceConfig chosen by a private kind code, so the four companion instances are
 * the only ones that exist.
 */
package app.zallenor.listeners

import com.ralrorix.zallenor.PresenceConfig

class PresenceFilter private constructor(
    private val kind: Int,
) : (PresenceConfig) -> Boolean {

    override fun invoke(config: PresenceConfig) = when (kind) {
        0 -> !config.state.isNullOrBlank()
        1 -> config.state == "online"
        2 -> config.state == "offline"
        // Reads the session id from PresenceManager on every call, so the result follows whatever
        // value it holds at that moment.
        3 -> config.sessionId == PresenceManager.sessionIdData.value
        else -> throw NullPointerException()
    }

    companion object {
        val nonBlankStateFilter = PresenceFilter(kind = 0)

        val onlineFilter = PresenceFilter(kind = 1)

        val offlineFilter = PresenceFilter(kind = 2)

        val sessionMatchFilter = PresenceFilter(kind = 3)
    }
}
