/*
 * Orders presence configs newest first by lastChanged, because the two arguments are passed to
 * compareValues in swapped order.
 */
package app.zallenor.listeners

import com.ralrorix.zallenor.PresenceConfig
import kotlin.comparisons.compareValues

class PresenceComparator : Comparator<PresenceConfig> {
    override fun compare(configOne: PresenceConfig, configTwo: PresenceConfig) =
        compareValues(configTwo.lastChanged, configOne.lastChanged)
}
