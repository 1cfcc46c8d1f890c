/*
 * Single SDK dispatcher, built once per process from the application context. Event tracking wraps
 * the properties into an attribute object, then a TaskManager task hands the event to the
 * attribute handler and to every registered listener. Attributes go to the handler directly, while
 * logout and token sync run as task work. Building the instance also installs a logcat handler,
 * loads remote config and starts the optional modules by reflection.
 */
package core.internal

import android.content.Context
import android.os.Build
import app.config.PropertiesBuilder
import app.config.PushUtils
import app.config.SdkConfig
import app.config.util.AppCloseController
import app.config.util.AttributeHandlerHolder
import app.push.repository.ApiManager
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.push.repository.RemoteRepositoryImpl
import app.push.request.RegisterRequest
import app.store.ServiceLocator
import app.task.base.TaskListener
import app.task.base.TaskManager
import com.moe.pushlibrary.models.GeoLocation
import core.attribute.EventEvaluator
import logger.LogcatHandler
import logger.SdkLogger
import org.json.JSONObject
import sdk.data.AttributeType
import sdk.data.Event
import sdk.data.UserAttribute
import java.util.Date

/**
 * The SDK's entry for the app's calls: tracked events and user attributes go to storage (and on to
 * the modules that react to events), logout goes to the close controller, and a new push token
 * registers the device with the SDK's servers.
 */
class MoEDispatcher private constructor(@JvmField val context: Context) {
    private val tag = "Core_MoEDispatcher"

    /** The part that keeps the device's registration up to date: this dispatcher. */
    val sessionHandler: MoEDispatcher get() = this

    /**
     * Another name for this same instance.
     */
    val dispatcher: MoEDispatcher get() = this

    /** Tracks the event: it is stored for the next batch and handed to the event listeners. */
    fun trackEvent(eventName: String, properties: PropertiesBuilder?) {
        // Properties travel as text under EVENT_ATTRS, the shape that EventEvaluator.evaluate
        // keeps unchanged; without properties the text is an empty object.
        val attributes = JSONObject().put("EVENT_ATTRS", properties?.payload?.attributes?.toString() ?: "{}")
        if (properties?.payload?.isNonInteractive == true) {
            attributes.put(EventEvaluator.NON_INTERACTIVE_KEY, 1)
        }
        val event = Event(eventName, attributes)
        TaskManager.getInstance().execute(object : TaskListener {
            override fun onComplete() {
                AttributeHandlerHolder.getAttributeHandler(context).trackEvent(event)
                // The listener list is copy-on-write, so listeners added or removed during
                // delivery do not disturb this loop.
                for (listener in eventListeners) {
                    // A throwing listener is only logged, so later listeners still get the event.
                    try {
                        listener(context, event)
                    } catch (e: Exception) {
                        SdkLogger.errorWithThrowable("$tag trackEvent() : ", e)
                    }
                }
            }
        })
    }

    fun setUserAttribute(name: String, value: Any) {
        // Chosen by runtime class: a Date is TIMESTAMP, a GeoLocation is LOCATION, and anything
        // else, such as a String or a number, is GENERAL.
        val type = if (value is Date) AttributeType.TIMESTAMP
        else if (value is GeoLocation) AttributeType.LOCATION
        else AttributeType.GENERAL
        // Runs on the caller's thread, unlike tracking and logout.
        AttributeHandlerHolder.getAttributeHandler(context).trackAttribute(UserAttribute(name, value, type))
    }

    fun logout() {
        TaskManager.getInstance().execute(object : TaskListener {
            override fun onComplete() {
                AppCloseController.getInstance(context).forceLogout(false)
            }
        })
    }

    /**
     * Does the same registration as syncPushToken.
     */
    fun refresh(context: Context) = syncPushToken(context)

    /** Registers the device with its current push token with the SDK's servers, off this thread. */
    fun syncPushToken(context: Context) {
        TaskManager.getInstance().execute(object : TaskListener {
            override fun onComplete() {
                try {
                    val tokens = ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage.getPushTokens()
                    // The FCM token wins; the OEM token is used only when the FCM one is empty.
                    val token = tokens.fcmToken.ifEmpty { tokens.oemToken }
                    // The location is sent as 0, 0, and missing build strings are sent as empty.
                    val request = RegisterRequest(PushUtils.getSdkMeta(context), GeoLocation(0.0, 0.0),
                        Build.MANUFACTURER ?: "", token, Build.MODEL ?: "")
                    val result = RemoteRepositoryImpl(ApiManager()).registerDevice(request)
                    SdkLogger.verbose("$tag syncPushToken() : Device registration: $result")
                } catch (e: Exception) {
                    SdkLogger.errorWithThrowable("$tag syncPushToken() : ", e)
                }
            }
        })
    }

    companion object {
        /**
         * Volatile so that the unlocked first read sees an instance another thread has finished
         * building.
         */
        @Volatile
        private var instance: MoEDispatcher? = null

        /** Hear of every tracked event (the in-app and trigger modules do). */
        @JvmStatic
        val eventListeners: MutableList<(Context, Event) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

        @JvmStatic
        fun getInstance(context: Context): MoEDispatcher =
            instance ?: synchronized(MoEDispatcher::class.java) {
                // Set before remote config and the modules load, so a module that calls
                // getInstance during its init gets this instance instead of building another.
                instance ?: MoEDispatcher(context.applicationContext ?: context).also {
                    instance = it
                    SdkLogger.logger.handlers.add(LogcatHandler())
                    RemoteConfigProvider.loadConfig(it.context)
                    initModules(it.context)
                }
            }

        /**
         * The SDK's parts that set themselves up: the activity lifecycle, and the modules that are
         * part of the app (each a class with a static init(Context)).
         */
        private val MODULES = listOf(
            "app.lifecycle.SdkActivityCallbacks",
            "app.rtt.trigger.RttTriggerListener",
            "com.moengage.inapp.internal.InAppHandlerImpl",
            "cards.internal.CardLifecycleListener"
        )

        private fun initModules(context: Context) {
            for (module in MODULES) {
                try {
                    // Each module's init must be static and take a Context; a module lacking it is
                    // logged as an error and the loop goes on.
                    Class.forName(module).getMethod("init", Context::class.java).invoke(null, context)
                } catch (e: ClassNotFoundException) {
                    // A module class absent from the app is normal and is only logged verbosely.
                    SdkLogger.verbose("Core_MoEDispatcher initModules() : Not present: $module")
                } catch (e: Exception) {
                    SdkLogger.errorWithThrowable("Core_MoEDispatcher initModules() : $module ", e)
                }
            }
        }
    }
}
