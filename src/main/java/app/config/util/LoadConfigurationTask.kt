/*
 * Background task that loads the remote config, then uses it to set up logging, and finally copies
 * previously sent screen names into the store manager's keys. The steps must run in this order
 * because initialiseComponents reads the config that loadRemoteConfig has loaded. An exception in
 * any step skips the remaining steps and is logged, and the task still returns its result.
 */
package app.config.util

import android.content.Context
import app.config.SdkConfig
import logger.LogManager
import logger.SdkLogger
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.store.ServiceLocator
import app.store.StoreManager
import app.task.base.BaseTask
import app.task.base.TaskResult

class LoadConfigurationTask(context: Context) : BaseTask(context) {

    private val TAG = "Core_LoadConfigurationFromDisk"

    override fun execute(): TaskResult {
        try {
            SdkLogger.v("$TAG execute() : Executing Task.")
            loadRemoteConfig()
            initialiseComponents()
            restoreSentScreenNames()
            SdkLogger.v("$TAG execute() : Completed Execution.")
        } catch (e: Exception) {
            SdkLogger.e("$TAG execute() : ", e)
        }
        return taskResult
    }

    override fun getTaskName(): String {
        // Fixed identifier reported for this task.
        return "LOAD_CONFIGURATION_FROM_DISK"
    }

    override fun isBackground(): Boolean {
        return true
    }

    private fun initialiseComponents() {
        // Reads the config loaded by loadRemoteConfig; if logging is off there, no event handler
        // is created.
        if (RemoteConfigProvider.getRemoteConfig().isLoggingEnabled) {
            val logManager = LogManager.getInstance()
            logManager.createEventHandler(context, RemoteConfigProvider.getRemoteConfig())
        }
        val coreEngine = ServiceLocator.getServiceLocator(
            context,
            SdkConfig.getConfig()
        )

        // Stored flag turns on SDK logging at level 5.
        if (coreEngine.shouldEnableDebugLogs()) {
            // Overwrites the SDK config's log settings in place, after any remote-config logging
            // setup.
            SdkConfig.getConfig().log.enabled = true
            SdkConfig.getConfig().log.level = 5
        }
    }

    //==============================================================================================
    //===============================Load Remote Configuration======================================
    //==============================================================================================

    private fun loadRemoteConfig() {
        RemoteConfigProvider.loadConfig(context)
        SdkLogger.v("$TAG loadRemoteConfig() : ${RemoteConfigProvider.getRemoteConfig()}")
    }

    private fun restoreSentScreenNames() {
        val coreEngine = ServiceLocator.getServiceLocator(
                context,
                SdkConfig.getConfig()
        )
        // When no sent screen names are stored (null), the store's keys are left unchanged.
        coreEngine.getSentScreenNames()?.let {
            StoreManager.getInstance().keys.addAll(it)
        }
    }
}
