/*
 * Click listener that forwards each click to the WebViewActivity's onBackPressed, so the control
 * behaves like the system back button.
 */
package app.ui.web;

import android.view.View;

import com.ralrorix.core.ui.webView.WebViewActivity;

public final class WebViewBackClickListener implements View.OnClickListener{
    private final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
