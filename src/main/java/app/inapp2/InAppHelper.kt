/*
 * Gives the process one InAppHelper, created lazily under a class lock, which carries a
 * replaceable listener holder.
 */
package app.inapp2

import app.inapp.base.InAppHolder

class InAppHelper {
    val tag = "InApp_5.1.00_MoEInAppHelper"
    /** The app's in-app listener (a plain one until the app sets its own). */
    @JvmField
    var holder: InAppHolder? = InAppHolder()

    /**
     * Reads and writes the same holder field, so setting either property replaces the other.
     */
    var helper: InAppHolder? get() = holder; set(value) { holder = value }

    companion object {
        @JvmField
        var instance: InAppHelper? = null

        @JvmStatic
        fun getInstance(): InAppHelper {
            // The second null check inside the lock keeps racing threads from creating two
            // instances.
            if (instance == null) {
                synchronized(InAppHelper::class.java) {
                    if (instance == null) {
                        instance = InAppHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
