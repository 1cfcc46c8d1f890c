/*
 * Follows the privacy-policy entry of PrivoZaActivity's overflow menu into WebViewActivity while a
 * StandInServer runs. The started intent is captured from the shadow rather than launched, then
 * used to build WebViewActivity, whose web view must have loaded the policy page.
 */
package com.ralrorix.core.ui.webView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** The parents' menu opens the privacy policy in the app's web page screen, which loads that page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebViewActivityTest {
    @Test
    public void thePrivacyPolicyMenuOpensItsPageInTheWebView() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            PrivoZaActivity zone = Robolectric.buildActivity(PrivoZaActivity.class).setup().get();
            // Opens the overflow menu first; the next line reaches the privacy-policy entry
            // through menuPopUpWindow's content view.
            zone.getBinding().overflowMenuButton.performClick();
            zone.menuPopUpWindow.getContentView().findViewById(R.id.privacy_policy_menu).performClick();
            Intent page = shadowOf(zone).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            // Runs pending main-looper work so the page load has been issued before the last
            // loaded URL is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://app.example/privacy-policy/", shadowOf(web.getBinding().webView).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
