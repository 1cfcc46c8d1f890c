package com.ralrorix.zallenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.adapter.HomeItemAdapter;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The home screen against the server stand-in: its grid shows the configured home sections in their
 * display order, and tapping a card opens that section's screen.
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

    @Test
    public void tappingTheVideosCardOpensTheThemes() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView grid = activity.getViewBinding().homeRv;
            for (int waited = 0; waited < 100 && grid.getAdapter().getItemCount() == 0; waited++) {
                idle();
            }
            grid.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1920, 1080);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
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
