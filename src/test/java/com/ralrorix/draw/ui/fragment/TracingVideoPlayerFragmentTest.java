/*
 * Opens TracingActivity with the intent extras a category uses, against a StandInServer, and
 * checks the video side of the screen. Both tests first call
 * TracingCategoryActivityTest.storeTheFamily, then idle until the view model's contents are
 * loaded. They then press the switch button so that draw_frag_container holds
 * TracingVideoPlayerFragment. The first test checks the player's first item and hands its controls
 * to ThemeActivityTest.pauseAndPlay. The second takes the activity through stop and restart and
 * checks that the player plays again with the same item count.
 */
package com.ralrorix.draw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.exoplayer2.MediaItem;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivityTest;
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivityTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The tracing screen of a category, as the categories open it, against the server stand-in: the
 * switch button shows the video player, which plays the video of the letter being traced; Pause pauses
 * it, its time bar showing how far it played, and gives way to Play, which plays it again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TracingVideoPlayerFragmentTest {
    @Test
    public void theSwitchButtonPlaysTheLettersVideo() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            TracingCategoryActivityTest.storeTheFamily();

            // These extras select the english uppercase letter_tracing category, whose first
            // character the test expects to be "A".
            Intent intent = new Intent(app, TracingActivity.class)
                    .putExtra("id", "english-uppercase").putExtra("subType", "uppercase")
                    .putExtra("language", "english").putExtra("type", "letter_tracing").putExtra("name", "ABC");
            TracingActivity activity = Robolectric.buildActivity(TracingActivity.class, intent).setup().get();
            // At most 100 idle rounds (about 2 s of real time, 10 s of looper time) wait until
            // contents is set.
            for (int waited = 0; waited < 100 && activity.viewModel.contents.getValue() == null; waited++) {
                idle();
            }
            assertEquals("A", activity.viewModel.getTracing().getValue().getCharacter());

            // The click swaps the fragment in draw_frag_container, which is read back right after
            // it.
            activity.getBinding().switchViewBtn.performClick();
            TracingVideoPlayerFragment video = (TracingVideoPlayerFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.draw_frag_container);
            MediaItem playing = video.getPlayer().getCurrentMediaItem();
            assertEquals("video-upper-a", playing.mediaId);
            // Only the end of the URI is checked, so the test does not depend on the server's host
            // or port.
            assertTrue(playing.playbackProperties.uri.toString().endsWith("/media/videos/upper-a.mp4"));
            // Playback is expected to start on its own: playWhenReady is true without any press of
            // Play.
            assertTrue(video.getPlayer().getPlayWhenReady());

            // The player's controls pause the video and play it again.
            ThemeActivityTest.pauseAndPlay(video.getBinding().playerView, video.getPlayer());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theVideoPlaysAgainWhenTheChildComesBack() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            TracingCategoryActivityTest.storeTheFamily();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TracingActivity.class)
                    .putExtra("id", "english-uppercase").putExtra("subType", "uppercase")
                    .putExtra("language", "english").putExtra("type", "letter_tracing").putExtra("name", "ABC");
            // The controller is kept so the activity can be taken through its lifecycle below.
            ActivityController<TracingActivity> controller = Robolectric.buildActivity(TracingActivity.class, intent).setup();
            TracingActivity activity = controller.get();
            for (int waited = 0; waited < 100 && activity.viewModel.contents.getValue() == null; waited++) {
                idle();
            }
            activity.getBinding().switchViewBtn.performClick();
            TracingVideoPlayerFragment video = (TracingVideoPlayerFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.draw_frag_container);
            // Recorded before leaving, so the item count after the return can be compared with it.
            int videos = video.getPlayer().getMediaItemCount();

            // The child leaves the app and comes back: the same videos play again.
            controller.pause().stop();
            // Together with the pause and stop above, this follows Android's order of callbacks
            // when the user leaves and returns.
            controller.restart().start().resume();
            // The loop idles until isPlaying turns true, at most 100 rounds.
            for (int waited = 0; waited < 100 && !video.getPlayer().isPlaying(); waited++) {
                idle();
            }
            assertTrue(video.getPlayer().isPlaying());
            assertEquals(videos, video.getPlayer().getMediaItemCount());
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
