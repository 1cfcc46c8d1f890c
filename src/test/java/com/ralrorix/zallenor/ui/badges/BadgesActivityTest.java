/*
 * Sets up BadgesActivity against the local test server and waits until its TabLayout has been
 * filled from the loaded categories. It then selects the third tab and reads the activity's
 * adapter, which now holds that category's badges.
 */
package com.ralrorix.zallenor.ui.badges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The badges screen against the server stand-in: its tabs are the configured badge categories, and a
 * tab shows that category's badges.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BadgesActivityTest {
    @Test
    public void showsTheCategoriesAsTabsAndATabsBadges() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            BadgesActivity activity = Robolectric.buildActivity(BadgesActivity.class).setup().get();
            TabLayout tabs = activity.getBinding().tabLayout;
            // Polls for up to 100 rounds and stops as soon as any tab exists, so the count of six
            // is checked only once loading has begun to show.
            for (int waited = 0; waited < 100 && tabs.getTabCount() == 0; waited++) {
                idle();
            }
            assertEquals(6, tabs.getTabCount());
            assertEquals("Videos", tabs.getTabAt(2).getText().toString());

            // Selecting the tab loads that category into the same adapter, and the test gives it a
            // single idle round before reading its one item.
            tabs.getTabAt(2).select();
            idle();
            assertEquals(1, activity.adapter.getItemCount());
            assertEquals("First Show", activity.adapter.items.get(0).getName());
        } finally {
            server.stop();
        }
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
