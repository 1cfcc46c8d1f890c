/*
 * Handles taps and tracked destinations from the notification inbox. A click marks the message as
 * clicked on the fragment. A destination is turned into an intent: a valid URL opens at once,
 * while other strings become a web view, web link or explicit activity. The payload is copied into
 * extras, and the intent starts only if some activity can handle it.
 */
package app.privoza.listeners

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.util.Patterns
import android.webkit.URLUtil
import app.animation.logExceptionNote as logException
import app.batch.adapter.InboxAdapter
import app.fragment.util.IntentFactory
import app.fragment.util.logMessage
import com.moengage.inbox.core.model.InboxMessage
import com.ralrorix.core.ui.webView.WebViewActivity
import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment

class NotificationActionListener(private val fragment: NotificationsCentreFragment) : InboxAdapter.OnMessageClickListener {
    override fun onMessageClick(inboxMessage: InboxMessage) {
        fragment.markMessageClicked(inboxMessage)
    }

    override fun trackEvent(destination: String, payload: Map<String, Any>?) {
        logMessage("destination: $destination, payload: $payload")

        // A valid URL is opened directly. Any failure to launch is logged, and the early return
        // keeps the class-name branches from running.
        if (URLUtil.isValidUrl(destination)) {
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(destination)
                }.also(fragment::startActivity)
            } catch (th: Throwable) {
                th.logException("error: openUriSafely() $destination")
            }
            return
        }

        // A destination naming WebViewActivity opens the in-app web view; one matching the web URL
        // pattern opens a browser; anything else is used as an activity class name within the
        // app's own package.
        val intent = when {
            destination.contains("WebViewActivity") -> {
                IntentFactory.create(fragment, WebViewActivity::class.java)
            }
            Patterns.WEB_URL.matcher(destination).matches() -> {
                Intent(Intent.ACTION_VIEW, Uri.parse(destination))
            }
            else -> {
                // With no attached context the intent is null, and nothing is launched.
                fragment.context?.let {
                    Intent(Intent.ACTION_VIEW).setClassName(it, destination)
                }
            }
        }
        intent?.also { cIntent ->
            payload?.forEach { (key, value) ->
                timber.log.Timber.d("pair: $key -> $value")
                // Branches run in order, so a String takes the String overload before the
                // CharSequence one; values of any other type are skipped without notice.
                when (value) {
                    is String -> cIntent.putExtra(key, value)
                    is Int -> cIntent.putExtra(key, value)
                    is Long -> cIntent.putExtra(key, value)
                    is Byte -> cIntent.putExtra(key, value)
                    is Char -> cIntent.putExtra(key, value)
                    is Short -> cIntent.putExtra(key, value)
                    is Float -> cIntent.putExtra(key, value)
                    is Double -> cIntent.putExtra(key, value)
                    is CharSequence -> cIntent.putExtra(key, value)
                    is Parcelable -> cIntent.putExtra(key, value)
                    is Boolean -> cIntent.putExtra(key, value)
                }
            }
            // Launching only when queryIntentActivities finds a match avoids an
            // ActivityNotFoundException for unknown class names.
            fragment.context?.packageManager?.let {
                val list = it.queryIntentActivities(cIntent, PackageManager.MATCH_ALL)
                if (list.isNotEmpty()) {
                    fragment.startActivity(cIntent)
                }
            }
        }
    }
}
