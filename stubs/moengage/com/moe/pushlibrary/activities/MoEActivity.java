// Stand-in for com.moengage:moe-android-sdk (com.moe.pushlibrary.activities.MoEActivity): only the members this app calls.
package com.moe.pushlibrary.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the web page of a campaign ("gcm_webUrl") in a web view. */
public class MoEActivity extends Activity {
    public static final String EXTRA_WEB_URL = "gcm_webUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_WEB_URL);
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }
}
