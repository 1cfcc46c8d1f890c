/*
 * Holds one process-wide, replaceable paywall configuration, exposed to Java as a static field.
 */
package app.data

import com.ralrorix.core.PayWallConfigurationModel

object PayWallConfigHolder {
    @JvmField
    var payWallConfig = PayWallConfigurationModel()
}
