package app.rtt.trigger

import app.rtt.sync.CampaignRepository

/**
 * Holds the shared campaign repository instance.
 */
internal object ControllerHolder {
    /**
     * Created lazily by PushProcessor and then reused by every later caller in the process.
     */
    var controller: CampaignRepository? = null
}
