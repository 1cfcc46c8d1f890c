/*
 * Checks whether enough filtered presence configs exist: with too few it clears stale entries and
 * republishes through PresenceManager, otherwise it runs the callback.
 */
package app.zallenor.listeners

import com.ralrorix.zallenor.PresenceConfig

class ConfigSizeChecker(
    private val configs: List<PresenceConfig>,
    private val onSufficient: () -> Unit
) : (Int) -> Unit {

    override fun invoke(requiredSize: Int) {
        if (configs.size < requiredSize) {
            PresenceManager.clearStale()
            PresenceManager.publish()
        } else {
            onSufficient.invoke()
        }
    }
}
