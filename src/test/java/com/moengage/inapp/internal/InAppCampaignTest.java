/*
 * Checks that an in-app campaign reaches the home screen. With a StandInServer running,
 * HomeActivity is built and set up, and the test polls its decor view until a shown TextView
 * carries the campaign's text. The server is stopped in a finally block so it does not outlive a
 * failed assertion.
 */
package com.moengage.inapp.internal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * An in-app campaign of the server stand-in meant for the home screen: the app's open syncs the
 * campaigns, and the home screen shows the campaign's view over its content.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InAppCampaignTest {
    @Test
    public void theHomeScreenShowsItsCampaign() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View content = activity.getWindow().getDecorView();
            boolean shown = false;
            // Each of at most 150 rounds sleeps 20 ms of real time for background work, then
            // advances the paused main looper by 100 ms, so the wait covers about 3 s of real time
            // and 15 s of looper time.
            for (int waited = 0; waited < 150 && !shown; waited++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                shown = shows(content, "Welcome to the app!");
            }
            assertTrue("the campaign's view is not shown", shown);
        } finally {
            server.stop();
        }
    }

    /**
     * Searches the view tree depth first. A TextView with exactly this text counts only if it and
     * its ancestors are visible, and a hidden match returns false, so the search goes on through
     * later siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
