/*
 * Acts as a task listener: when the task completes it clears the SDK's stored data and clears the
 * session unless the region is GDPR. It then signals an app-background event. Any exception is
 * logged and not rethrown.
 */
package app.config.util

import android.content.Context
import app.config.SdkConfig
import app.analytics2.SessionManager
import sdk.data.Region
import logger.SdkLogger
import app.state.ModuleManager
import app.store.ServiceLocator
import app.task.base.TaskListener

class ComplianceHelper(
    private val sdkInstance: SdkInstance,
    private val context: Context,
    private val region: Region
) :
    TaskListener {

    override fun onComplete() {
        SdkLogger.v("$TAG clearData() : Clearing data")
        try {
            val coreEngine = ServiceLocator.getServiceLocator(
                context,
                SdkConfig.getConfig()
            )
            coreEngine.clearData()
            // Under GDPR the session is kept; every other region also clears it.
            if (region != Region.GDPR) {
                SessionManager.getInstance(context).clearSession()
            }
            // Skipped without error when no app state listener is registered.
            ModuleManager.getInstance().appStateListener?.onAppBackground(context)
        } catch (e: Exception) {
            SdkLogger.e("$TAG clearData() : ", e)
        }
    }

    companion object {
        const val TAG: String = "Core_ComplianceHelper"
    }
}
