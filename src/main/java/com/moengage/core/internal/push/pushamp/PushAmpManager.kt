/*
 * A singleton that, on app open, looks up the push-amp sync task class by name and queues an
 * instance of it on the TaskManager. Because the class is found by reflection, the core runs the
 * same way whether or not that module is on the classpath.
 */
package com.moengage.core.internal.push.pushamp

import android.content.Context
import app.task.base.Task
import app.task.base.TaskManager
import logger.SdkLogger
import sdk.data.JobContext

/**
 * Hands the app's open on to the push-amp module (missed pushes fetched from the server,
 * app.pushamp), when the module is part of the app: it runs the module's server sync.
 */
class PushAmpManager private constructor() {
    private val tag = "Core_PushAmpManager"

    fun onAppOpen(context: Context) {
        try {
            // The constructor is looked up by exact parameter types (Context, primitive boolean,
            // JobContext), and the instance is created with true and a null JobContext. If no
            // constructor matches, NoSuchMethodException is thrown and logged by the general
            // catch.
            val task = Class.forName(SYNC_TASK)
                .getConstructor(Context::class.java, Boolean::class.javaPrimitiveType, JobContext::class.java)
                .newInstance(context, true, null) as Task
            TaskManager.getInstance().addTask(task)
        } catch (e: ClassNotFoundException) {
            SdkLogger.verbose("$tag onAppOpen() : Push amp module not present.")
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag onAppOpen() : ", e)
        }
    }

    companion object {
        private const val SYNC_TASK = "app.pushamp.task.ServerSyncTask"

        @Volatile
        private var instance: PushAmpManager? = null

        @JvmStatic
        fun getInstance(): PushAmpManager =
            instance ?: synchronized(PushAmpManager::class.java) {
                instance ?: PushAmpManager().also { instance = it }
            }
    }
}
