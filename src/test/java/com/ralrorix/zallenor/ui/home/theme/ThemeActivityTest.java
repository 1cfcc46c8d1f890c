package com.ralrorix.zallenor.ui.home.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.OnboardingBinding;
import app.ui.binding4.ShimmerListBinding;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivityTest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The themes screen lists the stand-in's themes, and tapping one opens the video player on that theme's videos,
 * whose controls show its progress, pause it and play it again, and take it to full screen and back; on the free plan
 * the private video does not play.
 * An interactive video asks its question at its time. The screen shows the picked avatar.
 */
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

            pauseAndPlay(player.getViewBinding().playerView, player.getPlayer());

            // Full screen leaves the video alone, showing the exit image; a second tap brings back the rest.
            ShimmerListBinding screen = player.getViewBinding();
            ImageView fullscreen = screen.playerView.findViewById(R.id.exo_fullscreen_icon);
            for (int image : new int[] {R.drawable.ic_exit_fullscreen, R.drawable.ic_enter_fullscreen}) {
                AudioPlayerActivityTest.tap(fullscreen);
                for (View view : new View[] {screen.headerView, screen.backButton, screen.sidePanel, screen.recyclerView}) {
                    assertEquals(image == R.drawable.ic_enter_fullscreen, view.isShown());
                }
                assertEquals(player.getDrawable(image).getConstantState(), fullscreen.getDrawable().getConstantState());
            }

            // The public video ends (3 s here) and its stars modal closes itself: the move to the
            // private one shows the paywall instead of playing it, and its dismissal does not play it.
            waitFor(() -> modal(player, SubscriptionEndedModal.class) != null, 120);
            assertEquals("video-duck", player.getCurrentContent().getId());
            assertFalse(player.getPlayer().isPlaying());
            modal(player, SubscriptionEndedModal.class).dismiss();
            idle();
            assertFalse(player.getPlayer().isPlaying());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theInteractiveVideoAsksItsQuestionAndTakesTheRightAnswerWithItsStar() throws Exception {
        StandInServer server = StandInServer.start();
        // The seed's video is 80 s long.
        System.setProperty("exoplayer.standin.durationMs", "80000");
        try {
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
            StartedScreens.start(RuntimeEnvironment.getApplication());
            ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.theme_recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() == 2, 100);
            list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1920, 1080);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("theme-numbers", next.getStringExtra("theme_id"));
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
            waitFor(() -> player.getPlayer().isPlaying(), 150);

            // Asked at 30 s, not before.
            waitFor(() -> player.getPlayer().getCurrentPosition() >= 29_000, 400);
            assertEquals(null, modal(player, InteractiveQuestionModal.class));
            waitFor(() -> modal(player, InteractiveQuestionModal.class) != null, 40);
            assertFalse(player.getPlayer().isPlaying());
            InteractiveQuestionModal question = modal(player, InteractiveQuestionModal.class);
            OnboardingBinding binding = question.getBinding();
            waitFor(() -> "How many ducks?".contentEquals(binding.subtitleText.getText()), 100);

            binding.leftOption.performClick();
            assertEquals(View.VISIBLE, binding.titleText.getVisibility());
            assertTrue(question.isAdded());
            binding.rightOption.performClick();
            View stars = question.requireView().findViewById(R.id.stars_lottie);
            assertEquals(View.VISIBLE, ((View) stars.getParent()).getVisibility());
            // The success sound ends, the modal closes and the video goes on.
            waitFor(() -> !question.isAdded() && player.getPlayer().isPlaying(), 100);
        } finally {
            System.clearProperty("exoplayer.standin.durationMs");
            server.stop();
        }
    }

    @Test
    public void theAvatarStaysThePickedOneOnceTheChildLoads() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            StartedScreens.start(RuntimeEnvironment.getApplication());
            Robolectric.buildActivity(ThemeActivity.class).setup().get()
                    .getViewModel().getRepository().setAvatarId(Avatar.AVATAR_4.getAvatarId());
            ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
            // The seed's child has no stars, which is no avatar's id but the default one's.
            waitFor(() -> activity.getViewModel().getChildLiveData().getValue() != null, 100);
            idle();
            assertEquals(Color.parseColor(Avatar.AVATAR_4.getBgColor()),
                    activity.getViewBinding().avatarBackground.getBackgroundTintList().getDefaultColor());
        } finally {
            server.stop();
        }
    }

    /** The shown modal of [type] on the player, or null. */
    public static <T extends Fragment> T modal(VideoPlayerActivity player, Class<T> type) {
        for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * A player's controls, once [player] plays: Pause pauses the video, its time bar showing how far it played,
     * and gives way to Play, which plays it again.
     */
    public static void pauseAndPlay(PlayerView view, Player player) throws InterruptedException {
        waitFor(() -> player.isPlaying() && player.getCurrentPosition() > 0, 100);
        View pause = view.findViewById(R.id.exo_pause);
        View play = view.findViewById(R.id.exo_play);
        assertTrue(pause.isShown());
        assertFalse(play.isShown());
        pause.performClick();
        assertFalse(player.isPlaying());
        assertTrue(play.isShown());
        assertFalse(pause.isShown());
        DefaultTimeBar timeBar = view.findViewById(R.id.exo_progress);
        assertTrue(timeBar.isShown());
        assertTrue(timeBar.getPosition() > 0);
        assertEquals(player.getCurrentPosition(), timeBar.getPosition());
        play.performClick();
        assertTrue(player.isPlaying());
        assertTrue(pause.isShown());
    }

    private static void waitFor(BooleanSupplier condition, int times) throws InterruptedException {
        for (int waited = 0; waited < times && !condition.getAsBoolean(); waited++) {
            idle();
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
