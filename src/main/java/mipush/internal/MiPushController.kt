/*
 * Drives Mi Push registration and fans messages out to listeners. initMiPush queues
 * MiPushInitializer on the task manager, whose onComplete checks opt-out, device, config and the
 * remote toggle before registering with MiPushClient. scheduleTokenRetry reruns that path after
 * the configured interval on a one-thread scheduler, only while the app is in the foreground, and
 * goingToBackground shuts that scheduler down. notifyMessage posts a NotificationRunnable to the
 * main thread, which forwards pass-through messages or clicks to the listeners on the shared
 * PushMessageHelper. The single instance registers itself as an app-state listener when the
 * companion is initialised.
 */
package mipush.internal

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.moengage.core.MoEngage
import app.config.ListenerHub
import app.config.SdkConfig
import app.task.base.TaskListener
import app.task.base.TaskManager
import logger.SdkLogger
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.sdk.core.internal.storage.StorageProvider
import core.internal.utils.MoEUtils
import app.lifecycle2.AppStateListener
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import mipush.PushMessageHelper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class MiPushController : AppStateListener {

    /**
     * shutdownNow drops a pending retry that has not yet run; the next scheduleTokenRetry builds a
     * new scheduler.
     */
    override fun goingToBackground(context: Context) {
        try {
            SdkLogger.verbose("$TAG goingToBackground() : Will shutdown scheduler.")
            if (null != scheduler && scheduler?.isShutdown == false)
                scheduler?.shutdownNow()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$TAG goingToBackground() : ", e)
        }
    }


    /**
     * Returns at once; the pre-checks and registration happen in MiPushInitializer.onComplete when
     * the task manager invokes it.
     */
    fun initMiPush(context: Context) {
        SdkLogger.verbose("$TAG initMiPushIfRequired() : Will try to initialise Mi Push.")
        TaskManager.getInstance().execute(MiPushInitializer(context))
    }

    fun notifyMessage(context: Context, message: MiPushMessage, notifyType: NotifyType) {
        // Listeners are called on the main looper, whatever thread delivered the message.
        val handler = Handler(Looper.getMainLooper())
        handler.post(NotificationRunnable(notifyType, context, message))
    }

    fun scheduleTokenRetry(context: Context) {
        try {
            // No retry is scheduled while the app is in the background, matching goingToBackground
            // shutting the scheduler down.
            if (!MoEngage.isForeground) {
                return
            }
            SdkLogger.verbose("$TAG scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
            // A shut-down executor rejects new tasks, so a fresh one-thread pool replaces it.
            if (null == scheduler || scheduler?.isShutdown == true) {
                scheduler = Executors.newScheduledThreadPool(1)
            }

            val registrationRetry = TokenRetryRunnable(context)
            // The interval is in seconds: a retryInterval of 20 runs the retry 20 seconds later,
            // and that retry calls initMiPush, repeating every pre-check.
            scheduler?.schedule(registrationRetry, SdkConfig.getConfig().pushConfig.retryInterval.toLong(), TimeUnit.SECONDS)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$TAG scheduleTokenRegistrationRetry() : ", e)
        }

    }

    /**
     * Matches the entry whose pid is this process and whose name equals the package name, the
     * default process name; a secondary process named like package:service gives false.
     */
    fun isMainProcess(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses
        val myPackageName = context.packageName
        val myPid = Process.myPid()
        processes.forEach {
            if ((it.pid == myPid) && (myPackageName == it.processName))
                return true
        }
        return false
    }

    internal class MiPushInitializer(private val context: Context) : TaskListener {
        override fun onComplete() {
            val repository = RepositoryProvider.getRepository(context)
            // All four conditions must hold and are evaluated left to right, stopping at the first
            // false, so the version lookup and remote toggle in canRegisterForPush run only after
            // the other checks pass.
            if (!StorageProvider.getRepository(repository.context, repository.sdkConfig).pushPreferences.isOptedOut
                    && "" == Build.MANUFACTURER
                    && SdkConfig.getConfig().pushConfig.miPushConfig.isRegistrationEnabled
                    && MiPushController.instance.canRegisterForPush())
                MiPushController.instance.initialiseMiPush(context)
            else
                SdkLogger.verbose("$TAG Pre-conditions not met, cannot initialise Mi Push.")
        }

    }

    /**
     * Reads a system property by reflecting on the hidden SystemProperties.get(String); a missing
     * class loader or any reflection failure gives null.
     */
    private fun getMiUiVersion(): String? {
        try {
            val classLoader = this.javaClass.classLoader ?: return null
            val clazz = classLoader.loadClass("android.os.SystemProperties")
            val method = clazz.getDeclaredMethod("get", String::class.java)
            return method.invoke(clazz, "") as String
        } catch (e: Exception) {
            SdkLogger.error("$TAG getMiUiVersion() : MiUI version not found.")
        }
        return null
    }

    /**
     * True only with a non-empty version string, the remote toggle on, and both app id and app key
     * non-empty.
     */
    private fun canRegisterForPush(): Boolean {
        val miUiVersion = getMiUiVersion()
        SdkLogger.verbose("$TAG canRegisterForPush() : Mi-Ui version: $miUiVersion")
        val config = SdkConfig.getConfig()
        val toggle = RemoteConfigProvider.config.isMiPushEnabled

        return (!MoEUtils.isNullOrEmpty(miUiVersion)
                && toggle
                && !MoEUtils.isNullOrEmpty(config.pushConfig.miPushConfig.appId)
                && !MoEUtils.isNullOrEmpty(config.pushConfig.miPushConfig.appKey))
    }

    private fun initialiseMiPush(context: Context) {
        try {
            SdkLogger.verbose("$TAG initialiseMiPush() : Will initialise Mi Push if required.")
            // Only the default app process calls registerPush; any other process just logs.
            if (!isMainProcess(context)) {
                SdkLogger.verbose("$TAG initialiseMiPush() : Mi Push service already running need to re-initialise")
            } else {
                SdkLogger.verbose("$TAG initialiseMiPush() : Will register for Mi Push")
                MiPushClient.registerPush(context.applicationContext, SdkConfig.getConfig().pushConfig.miPushConfig.appId, SdkConfig.getConfig().pushConfig.miPushConfig.appKey)
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$TAG initialiseMiPush() : Exception: ", e)
        }
    }

    private class NotificationRunnable(private val notifyType: NotifyType,
                                       private val context: Context,
                                       private val message: MiPushMessage
    ) : Runnable {

        override fun run() {
            try {
                // Each branch creates the shared helper if needed, so there is always a listener
                // set to iterate, possibly empty.
                when (notifyType) {
                    NotifyType.PASS_THROUGH_MESSAGE -> {
                        if (PushMessageHelper.instance == null) {
                            synchronized(PushMessageHelper::class.java) {
                                if (PushMessageHelper.instance == null) {
                                    PushMessageHelper.instance = PushMessageHelper()
                                }
                            }
                        }
                        (PushMessageHelper.instance as PushMessageHelper).listeners.forEach {
                            // Each listener is wrapped on its own, so one that throws does not
                            // stop the rest from being called.
                            try {
                                it.onPushPayloadReceived(context, message)
                            } catch (e: Exception) {
                                SdkLogger.errorWithThrowable("$TAG notifyNonMoEngageMessage() : ", e)
                            }
                        }
                    }

                    NotifyType.NOTIFICATION_CLICK -> {
                        if (PushMessageHelper.instance == null) {
                            synchronized(PushMessageHelper::class.java) {
                                if (PushMessageHelper.instance == null) {
                                    PushMessageHelper.instance = PushMessageHelper()
                                }
                            }
                        }

                        (PushMessageHelper.instance as PushMessageHelper).listeners.forEach {
                            try {
                                it.onNotificationClick(context, message)
                            } catch (e: Exception) {
                                SdkLogger.errorWithThrowable("$TAG notifyNonMoEngageMessage() : ", e)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$TAG notifyNonMoEngageMessage() : ", e)
            }
        }
    }

    private class TokenRetryRunnable(private val context: Context) : Runnable {

        override fun run() {
            // The retry goes back through initMiPush, so every pre-condition is checked again
            // before registering.
            instance.initMiPush(context)
        }
    }

    companion object {

        private val TAG = "MiPush_3.2.00_MiPushController"
        val instance = MiPushController()
        /**
         * Shared by all callers through the companion; null until the first foreground retry is
         * scheduled.
         */
        private var scheduler: ScheduledExecutorService? = null
        init {
            // Ties app-state callbacks to the single instance as soon as the companion is
            // initialised.
            ListenerHub.getInstance().addListener(instance)
        }
    }
}
