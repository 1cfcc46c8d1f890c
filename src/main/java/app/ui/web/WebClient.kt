/*
 * Web view client for the web view activity: it hides the progress bar when a page finishes or
 * fails, and logs only whether cookies are present. Links whose scheme is not https, and whose
 * scheme or host matches the checked name, are handed to an external activity. All other links
 * take the default WebView handling.
 */
package app.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.input.DimensionUtils
import app.animation.hideView
import app.animation.logException
import com.ralrorix.core.ui.webView.WebViewActivity
import com.ralrorix.zallenor.R

class WebClient(private val activity: WebViewActivity) : WebViewClient() {

    companion object {

        @JvmStatic
        fun openUriSafely(activity: WebViewActivity, uri: Uri): Boolean {
            var success: Boolean
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                activity.startActivity(intent)
                success = true
            } catch (e: Throwable) {
                logException(e, "error: openUriSafely() $uri")
                val cannotOpenLink = activity.getString(R.string.cannot_open_link)
                DimensionUtils.showMessage(activity, cannotOpenLink)
                success = false
            }
            return success
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.progressBar.hideView()
        val cookieManager = activity.cookieManager
        val cookie = cookieManager.getCookie(url)
        // Only whether cookies exist is logged, never their values
        timber.log.Timber.e("Cookies for $url are: ${if (cookie.isNullOrEmpty()) "none" else "<redacted>"}")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        activity.binding.progressBar.hideView()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val cookie = activity.cookieManager.getCookie(uri?.host)
        val message = "shouldOverrideUrlLoading uri is: $uri" +
                "\nCookies are ${if (cookie.isNullOrEmpty()) "none" else "<redacted>"}"
        timber.log.Timber.e(message)
        // Http links also pass this first check. When the external open fails, false is returned,
        // so the WebView tries to load the link itself. The three inner branches do the same
        // thing.
        return if (uri != null && "https" != uri.scheme) {
            if ("api.whatsapp.com" == uri.host) {
                openUriSafely(activity, uri)
            } else if ("whatsapp" == uri.scheme) {
                openUriSafely(activity, uri)
            } else if (uri.scheme!!.contains("whatsapp") || uri.host?.contains("whatsapp") == true) {
                openUriSafely(activity, uri)
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
