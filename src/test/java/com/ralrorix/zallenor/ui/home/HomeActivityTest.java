package com.ralrorix.zallenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.home.adapter.HomeItemAdapter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The home screen against the server stand-in: its grid shows the configured home sections in their
 * display order.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {
    @Test
    public void showsTheHomeSectionsInOrder() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeItemAdapter grid = activity.getHomeClickListener();
            for (int waited = 0; waited < 100 && grid.getItemCount() == 0; waited++) {
                idle();
            }
            assertEquals(4, grid.getItemCount());
            assertEquals("Videos", grid.getItems().get(0).getCardTitle());
            assertEquals("Games", grid.getItems().get(3).getCardTitle());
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
