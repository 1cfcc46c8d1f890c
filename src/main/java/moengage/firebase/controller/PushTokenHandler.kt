/*
 * Accepts a push token, notifies listeners of it on the main thread, and stores it when it differs
 * from the saved one. When the token changes, it also refreshes the session and tracks a token
 * event and a registration attribute. All work after the SDK-enabled check runs under one private
 * lock.
 */
package moengage.firebase.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moe.pushlibrary.MoEHelper
import app.config.PropertiesBuilder
import core.internal.MoEDispatcher
import app.task.attribute.TrackAttributeTask as AttributeTask
import sdk.data.AttributeType
import sdk.data.UserAttribute
import app.task.base.TaskManager
import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils

internal object PushTokenHandler {
    /**
     * method responsible for token processing
     *
     * @param token received
     */
    fun processToken(context: Context, token: String?, pushRegisteredBy: String) {
        // Null, empty or whitespace-only tokens are ignored before any repository access.
        if (token == null || token.trim().isEmpty()) return
        val repository = RepositoryProvider.getRepository(context)
        if (!repository.getDeviceInfo().isSdkEnabled) {
            SdkLogger.verbose("FCM_5.1.00_TokenHandler processToken() : SDK disabled")
            return
        }
        SdkLogger.verbose(
            "FCM_5.1.00_TokenHandler processToken() : Will try to process push token. Token: " + token + " registered by: " + pushRegisteredBy
        )
        try {
            // Holding the lock keeps the read of the old token and the setToken write together, so
            // two processToken calls cannot both see the same old value and both update.
            synchronized(lock) {

                // if token is received via special push
                // remove the prefix from the token if any
                var newToken: String = token
                if (!StringUtils.isNullOrBlank(token)) {
                    // A token containing the |ID| marker has its first seven characters removed
                    // before it is stored. Listeners, posted to the main looper, get the token as
                    // received on every call, even when it matches the stored one.
                    if (token.contains("|ID|")) {
                        newToken = token.substring(7)
                    }
                }
                // notify any of the listeners waiting for the token (with the token as received)

                Handler(Looper.getMainLooper()).post(TokenNotifier(token))

                // check if the token is new
                val repository =
                    RepositoryProvider.getRepository(context)
                // For example, a stored "abc" and an incoming "abc" give updateToken false, so
                // nothing is tracked; a blank stored value or a different token gives true.
                val oldId = repository.delegate.getToken()
                val updateToken =
                    !StringUtils.isNullOrBlank(
                        newToken
                    ) && (StringUtils.isNullOrBlank(oldId) || newToken != oldId)
                if (updateToken) {
                    // tracking push token update here...
                    // save the new token first
                    repository.delegate.setToken(newToken)
                    // The new token is saved before the session refresh and the TOKEN_EVENT
                    // tracking that follow.
                    val dispatcher =
                        MoEDispatcher.getInstance(context)
                    dispatcher.sessionHandler.refresh(context)
                    val builder = PropertiesBuilder()
                    builder.addAttribute("registered_by", pushRegisteredBy)
                    builder.setDefaults()
                    MoEHelper.getInstance(context).trackEvent("TOKEN_EVENT", builder)
                    // A failure while starting the moe_p_reg attribute task is logged here, so it
                    // does not skip the final log line.
                    try {
                        val moeDispatcher =
                            MoEDispatcher.getInstance(context)
                        val attribute = UserAttribute("moe_p_reg", pushRegisteredBy, AttributeType.DEVICE)
                        TaskManager.getInstance().startTask(AttributeTask(moeDispatcher.context, attribute))
                    } catch (e: Exception) {
                        SdkLogger.errorWithThrowable(
                            "FCM_5.1.00_TokenHandler trackDeviceAttributeForRegistration() : ",
                            e
                        )
                    }
                }
                SdkLogger.verbose(
                    "FCM_5.1.00_TokenHandler processToken() oldId: = " +
                            oldId + " token = " + newToken + " --updating[true/false]: " + updateToken
                )
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(
                "FCM_5.1.00_TokenHandler processToken() : Exception ",
                e
            )
        }
    }

    /**
     * Initialized with the object, so it exists before any processToken call locks on it.
     */
    private val lock = Any()
}
