/*
 * Sends each Timber log line to Android's log and to Crashlytics, setting keys for the message,
 * user id and tag when present, and recording any throwable.
 */
package app.animation

import timber.log.Timber

class CrashlyticsLogTree(var userId: String?) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        android.util.Log.println(priority, tag, message)

        val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()

        crashlytics.setCustomKey("message", message)
        userId?.let { crashlytics.setCustomKey("userId", it) }
        tag?.let { crashlytics.setCustomKey("tag", it) }

        t?.let { crashlytics.recordException(t) }

    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // super formats the args into the message and passes it to the log above. After that, the
        // message key is set again to the raw template.
        super.log(priority, t, message, *args)

        val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()

        crashlytics.setCustomKey("message", message ?: "")
        userId?.let { crashlytics.setCustomKey("userId", it) }

        t?.let { crashlytics.recordException(t) }
    }
}
