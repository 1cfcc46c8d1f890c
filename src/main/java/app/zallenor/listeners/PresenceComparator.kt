package app.zallenor.listeners

import com.ralrorix.zallenor.PresenceConfig
import w.c.c0.a

class PresenceComparator : Comparator<PresenceConfig> {
    /**
     * The second config's lastChanged is passed first.
     */
    override fun compare(configOne: PresenceConfig, configTwo: PresenceConfig) =
        a.N(configTwo.lastChanged, configOne.lastChanged)
}
