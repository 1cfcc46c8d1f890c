/*
 * Opens a web page inside the app. onCreate configures the window, sets the layout, wires the
 * close button and WebView client, and enables JavaScript and DOM storage. It then sets a session
 * cookie holding the signed-in Firebase user id before loading the page. The page comes from the
 * "url" extra, or a fixed default when that extra is missing. Both the system back key and the
 * toolbar home item step back through the WebView's history first and only fall back to the
 * default back handling when there is none.
 */
package com.ralrorix.core.ui.webView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.animation.configureWindow
import app.ui.binding2.ToolbarWebBinding
import timber.log.Timber
import app.ui.web.CookieFlushCallback
import app.ui.web.WebClient
import app.ui.web.WebViewBackClickListener

class WebViewActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    val binding: ToolbarWebBinding by lazy { ToolbarWebBinding.inflate(layoutInflater) }
    val cookieManager: CookieManager = CookieManager.getInstance()

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()

        setContentView(binding.root)

        with(binding) {
            closeBtn.setOnClickListener(WebViewBackClickListener(this@WebViewActivity))
            webView.apply {
                webViewClient = WebClient(this@WebViewActivity)
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true

                webChromeClient = WebChromeClient()

                // The cookie is set before loadUrl so the first request already carries it.
                // Third-party cookies are allowed for this WebView.
                cookieManager.apply {
                    acceptCookie()
                    setAcceptThirdPartyCookies(webView, true)
                    setCookie(
                        ".learning-app.example",
                        "zallenor_session=${Firebase.auth.uid}",
                        CookieFlushCallback.INSTANCE
                    )
                }
                loadUrl(intent?.getStringExtra("url") ?: "https://learning-app.example/")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected() #menuItem: ${item.itemId}:${android.R.id.home}")
        // The toolbar home item reuses onBackPressed, so it follows the same history-first rule.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
