/*
 * Obtains the FCM push token and hands it to PushTokenHandler, either through a sender-id token
 * request or through the default instance-id request. Failed or empty results call
 * scheduleTokenRegistrationRetry, which runs getPushToken again after the configured delay, so
 * attempts repeat until a token arrives. The instance registers itself with ListenerHub at
 * construction; goingToBackground then shuts the scheduler down, and no retry is scheduled outside
 * foreground. onNewToken feeds tokens delivered from outside straight into the same handler.
 */
package moengage.firebase.controller

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.moengage.core.MoEngage
import app.config.ListenerHub
import app.config.SdkConfig
import app.task.base.TaskListener
import app.task.base.TaskManager
import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils
import app.lifecycle2.AppStateListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class FcmController private constructor() : AppStateListener {

    /**
     * Public so NonMoEngageMessageNotifier can prefix its log lines with it.
     */
    val tag = "FCM_5.1.00_FcmController"
    /**
     * Null until the first retry; scheduleTokenRegistrationRetry creates it and goingToBackground
     * shuts it down.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Registers with the hub at construction so goingToBackground is called and pending retries
     * stop.
     */
    init {
        ListenerHub.getInstance().addListener(this)
    }

    override fun goingToBackground(context: Context) {
        try {
            SdkLogger.verbose("$tag goingToBackground() : Will shutdown scheduler.")
            // shutdownNow also drops a queued retry; scheduleTokenRegistrationRetry creates a new
            // scheduler when it finds this one shut down.
            scheduler?.let {
                if (!it.isShutdown) scheduler?.shutdownNow()
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag goingToBackground() : ", e)
        }
    }

    /**
     * Tries to get the push token from the firebase-sdk. If no token is returned, a retry is
     * scheduled after the configured retry interval.
     */
    fun getPushToken(context: Context) {
        try {
            SdkLogger.verbose("$tag getPushToken() : Will try to register for push.")
            // Stops here when isRegisteringForPush is false, and no retry is scheduled in that
            // case.
            if (!isRegisteringForPush(context)) return
            val senderId = SdkConfig.getConfig().pushConfig.fcm.senderId
            // A non-blank configured sender id selects the sender-id path; a null or blank one
            // falls back to the default instance-id request.
            if (!StringUtils.isNullOrBlank(senderId)) {
                SdkLogger.verbose("$tag getPushToken() : Sender-id is set by the client, will use it for push token registration.")
                // The sender-id token is fetched from the task listener's onComplete rather than
                // directly in this call.
                TaskManager.getInstance().execute(object : TaskListener {

                    override fun onComplete() {
                        processPushTokenForSenderId(context)
                    }
                })
            } else {
                SdkLogger.verbose("$tag getPushToken() : Regular app registration.")
                FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                        override fun onComplete(task: Task<InstanceIdResult>) {
                            try {
                                // A failed task, a blank token and an exception while reading the
                                // result all lead to a retry.
                                if (!task.isSuccessful) {
                                    SdkLogger.errorWithThrowable(
                                        "$tag onComplete() : Task<InstanceIdResult> failed. ",
                                        task.exception
                                    )
                                    scheduleTokenRegistrationRetry(context)
                                    return
                                }
                                val token: String? = task.result?.token
                                if (StringUtils.isNullOrBlank(token)) {
                                    scheduleTokenRegistrationRetry(context)
                                    return
                                }
                                // Tokens from this path are attributed to "MoE" as the registering
                                // party.
                                PushTokenHandler.processToken(
                                    context,
                                    token,
                                    "MoE"
                                )
                            } catch (e: Exception) {
                                SdkLogger.errorWithThrowable("$tag onComplete() : ", e)
                                scheduleTokenRegistrationRetry(context)
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            // An exception thrown before a request starts is only logged, and no retry is
            // scheduled.
            SdkLogger.errorWithThrowable("$tag getPushToken() : ", e)
        }
    }

    /**
     * Processes a newly generated push token.
     */
    fun onNewToken(context: Context, token: String?) {
        try {
            if (!isRegisteringForPush(context)) {
                SdkLogger.verbose("$tag onNewToken() : Ignoring token as MoEngage is not registering for push")
                return
            }
            // Unlike getPushToken, this method drops a rejected or blank token without scheduling
            // a retry.
            if (token.isNullOrBlank()) {
                SdkLogger.verbose("$tag onNewToken() : Generated token is empty, returning")
                return
            }
            PushTokenHandler.processToken(context, token, "MoE")
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag onNewToken() : ", e)
        }
    }

    /**
     * Processes push token for sender id based apps.
     */
    fun processPushTokenForSenderId(context: Context) {
        try {
            // getToken is called synchronously with the configured sender id and the "FCM" scope;
            // a blank result or any exception schedules a retry.
            val token = FirebaseInstanceId.getInstance().getToken(
                SdkConfig.getConfig().pushConfig.fcm.senderId, "FCM"
            )
            if (StringUtils.isNullOrBlank(token)) {
                SdkLogger.verbose("$tag processPushTokenForSenderId() : Empty token returned. Scheduling a retry.")
                scheduleTokenRegistrationRetry(context)
                return
            }
            SdkLogger.verbose("$tag processPushTokenForSenderId() : Token: $token")
            PushTokenHandler.processToken(context, token, "MoE")
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag processPushTokenForSenderId() : ", e)
            scheduleTokenRegistrationRetry(context)
        }
    }

    fun scheduleTokenRegistrationRetry(context: Context) {
        // Outside foreground no retry is scheduled, which matches goingToBackground stopping
        // pending ones; a retry chain therefore ends once the app goes to background.
        if (!MoEngage.isForeground) return
        SdkLogger.verbose("$tag scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
        // Single-thread pool so at most one retry runs at a time; it is recreated after a shutdown
        // in goingToBackground.
        if (scheduler == null || scheduler?.isShutdown == true) scheduler =
            Executors.newScheduledThreadPool(1)
        val runnable = Runnable {
            SdkLogger.verbose("$tag run() : Will try attempt to register for token.")
            getPushToken(context)
        }
        // The delay is retryInterval in seconds. For example, with retryInterval 20, getPushToken
        // runs again 20 seconds later on the scheduler thread and may schedule the next retry
        // itself.
        scheduler?.schedule(
            runnable,
            SdkConfig.getConfig().pushConfig.retryInterval.toLong(),
            TimeUnit.SECONDS
        )
    }

    /**
     * Returns true only when the repository delegate's isEnabled() reports false; getPushToken and
     * onNewToken both use it as their gate.
     */
    private fun isRegisteringForPush(context: Context): Boolean {
        val moeRepository =
            RepositoryProvider.getRepository(context)
        val tokenRepository =
            moeRepository.delegate
        return !tokenRepository.isEnabled()
    }

    companion object {
        private var instance: FcmController? = null

        /**
         * The instance is created once under the class lock, and its init block registers it with
         * ListenerHub.
         */
        @JvmStatic
        fun getInstance(): FcmController {
            if (instance == null) {
                synchronized(FcmController::class.java) {
                    if (instance == null) instance = FcmController()
                }
            }
            return instance as FcmController
        }
    }
}
