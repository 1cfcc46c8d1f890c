package com.ralrorix.zallenor.ui.home.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** The themes screen lists the stand-in's themes, and tapping one opens the video player on that theme's videos. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThemeActivityTest {
    @Test
    public void listsTheThemesAndOpensThePlayerOnTheTappedOne() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The app starts as always: the splash keeps the device's user and child.
            StartedScreens.start(RuntimeEnvironment.getApplication());
            ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.theme_recycler_view);
            for (int waited = 0; waited < 100 && list.getAdapter().getItemCount() < 2; waited++) {
                idle();
            }
            assertEquals(2, list.getAdapter().getItemCount());

            list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1920, 1080);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("theme-animals", next.getStringExtra("theme_id"));

            // The players' sounds (the stars earned) have a length on this host.
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
            for (int waited = 0; waited < 150 && player.getPlayer().getMediaItemCount() < 2; waited++) {
                idle();
            }
            assertEquals(2, player.getPlayer().getMediaItemCount());
            assertEquals("video-cow", player.getPlayer().getMediaItemAt(0).mediaId);
            assertEquals("video-duck", player.getPlayer().getMediaItemAt(1).mediaId);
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
