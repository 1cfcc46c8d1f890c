package com.ralrorix.zallenor.ui.dailychallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.DailyChallengeImageUrlModel;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragmentTest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity;
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment;
import com.ralrorix.zallenor.ui.childProfile.OnboardingTest;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.HomeModalsTest;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivityTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.server.StandInServer;

/**
 * The daily challenge, opened from home's Magic Box card by a signed-up parent: today's tasks for the
 * child's age group lie on the challenge path, and the video task (its controls show its progress, pause it
 * and play it again), played to its end, counts as done; a
 * five-year-old's group has its own tasks, and its word game played to its end gives stars.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DailyChallengeActivityTest {
    @Test
    public void aVideoTaskPlayedToItsEndCountsAsDone() throws Exception {
        // The stars modal's sound plays through the platform's media player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            Intent opened = HomeActivityTest.tapCard(HomeModalsTest.signUpAndOpenHome(server), "daily_challenges");
            assertEquals(DailyChallengeActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<DailyChallengeActivity> controller = Robolectric.buildActivity(DailyChallengeActivity.class, opened).setup();
            DailyChallengeActivity activity = controller.get();
            List<Activity> tasks = tasks(activity);
            assertEquals(3, tasks.size());
            assertEquals("dc-cow", tasks.get(2).getId());
            assertFalse(tasks.get(2).isCompleted());
            assertTrue(activity.getViewBinding().curveView.getActivitiesInitialized());

            // The video's thumbnail on the path (the third task's) plays it in the activity host.
            List<LottieAnimationView> thumbnails = thumbnails(activity);
            thumbnails.get(2).performClick();
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(FragmentDetailActivity.class.getName(), play.getComponent().getClassName());
            controller.pause().stop();
            FragmentDetailActivity host = Robolectric.buildActivity(FragmentDetailActivity.class, play).setup().get();
            // The player's controls pause the video and play it again.
            PlayerFragment video = player(host);
            ThemeActivityTest.pauseAndPlay(video.getBinding().playerView, video.getPlayer());
            // Played to its end: the stars show and the watched event has been answered.
            for (int waited = 0; waited < 150 && host.getViewModel().getRewardsLiveData().getValue() == null; waited++) {
                idle();
            }
            assertTrue(host.getStarEarnedModal().isAdded());

            // Back on the challenge, the video counts as done.
            controller.restart().start().resume();
            for (int waited = 0; waited < 150 && !activity.getViewModel().activitiesLiveData.getValue().get(2).isCompleted(); waited++) {
                idle();
            }
            assertTrue(activity.getViewModel().activitiesLiveData.getValue().get(2).isCompleted());
            assertFalse(activity.getViewModel().activitiesLiveData.getValue().get(0).isCompleted());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFiveYearOldsChallengeHasItsOwnTasksAndAWordGameEnds() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            OnboardingTest.signUp(RuntimeEnvironment.getApplication(), server, "+919876505402", 5);
            Intent opened = HomeActivityTest.tapCard(Robolectric.buildActivity(HomeActivity.class).setup().get(), "daily_challenges");
            ActivityController<DailyChallengeActivity> controller = Robolectric.buildActivity(DailyChallengeActivity.class, opened).setup();
            DailyChallengeActivity activity = controller.get();
            List<Activity> tasks = tasks(activity);
            assertEquals(3, tasks.size());
            assertEquals("dc-ukg-sun", tasks.get(1).getId());

            // The word game's thumbnail plays it; the right letters end it with stars.
            List<LottieAnimationView> thumbnails = thumbnails(activity);
            thumbnails.get(1).performClick();
            controller.pause().stop();
            FragmentDetailActivity host = Robolectric.buildActivity(FragmentDetailActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            RecyclerView blanks = CompleteTheWordFragmentTest.blanks(host);
            CompleteTheWordFragmentTest.drop(blanks, 0, "S");
            CompleteTheWordFragmentTest.drop(blanks, 1, "U");
            CompleteTheWordFragmentTest.drop(blanks, 2, "N");
            for (int waited = 0; waited < 100 && !host.getStarEarnedModal().isAdded(); waited++) {
                idle();
            }
            assertTrue(host.getStarEarnedModal().isAdded());
        } finally {
            server.stop();
        }
    }

    @Test
    public void imagesWithABillboardLoadOnThePath() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent opened = HomeActivityTest.tapCard(HomeModalsTest.signUpAndOpenHome(server), "daily_challenges");
            DailyChallengeActivity activity = Robolectric.buildActivity(DailyChallengeActivity.class, opened).setup().get();
            assertEquals(3, thumbnails(activity).size());

            // The images' config names a billboard beside the two backgrounds.
            DailyChallengeImageUrlModel images = activity.getViewModel().dailyChallengeImageLiveData.getValue();
            activity.getViewModel().dailyChallengeImageLiveData.setValue(new DailyChallengeImageUrlModel(images.getParallaxBg(),
                    images.getMainBg(), Map.of("start", server.url() + "media/images/billboard.png"), images.getPathColor()));
            assertEquals(3, thumbnails(activity).size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theChallengePathIsDrawnBetweenTheTasks() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent opened = HomeActivityTest.tapCard(HomeModalsTest.signUpAndOpenHome(server), "daily_challenges");
            DailyChallengeActivity activity = Robolectric.buildActivity(DailyChallengeActivity.class, opened).setup().get();
            assertEquals(3, thumbnails(activity).size());
            List<Path> drawn = new ArrayList<>();
            ((View) activity.getViewBinding().curveView.getParent()).draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawPath(Path path, Paint paint) {
                    drawn.add(path);
                }
            });
            assertFalse(drawn.isEmpty());
        } finally {
            server.stop();
        }
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    /** The challenge's tasks, once loaded. */
    private static List<Activity> tasks(DailyChallengeActivity activity) throws InterruptedException {
        for (int waited = 0; waited < 150 && activity.getViewModel().activitiesLiveData.getValue() == null; waited++) {
            idle();
        }
        return activity.getViewModel().activitiesLiveData.getValue();
    }

    /** The tasks' thumbnails on the challenge's path, in order, once the path has placed them. */
    private static List<LottieAnimationView> thumbnails(DailyChallengeActivity activity) throws InterruptedException {
        List<LottieAnimationView> thumbnails = new ArrayList<>();
        for (int waited = 0; waited < 100 && thumbnails.isEmpty(); waited++) {
            idle();
            for (int i = 0; i < activity.getViewBinding().curveView.getChildCount(); i++) {
                if (activity.getViewBinding().curveView.getChildAt(i) instanceof LottieAnimationView) {
                    thumbnails.add((LottieAnimationView) activity.getViewBinding().curveView.getChildAt(i));
                }
            }
        }
        return thumbnails;
    }

    /** The video player that [host] shows, once it has added it. */
    public static PlayerFragment player(FragmentDetailActivity host) throws InterruptedException {
        PlayerFragment video = null;
        for (int waited = 0; waited < 100 && video == null; waited++) {
            idle();
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                video = fragment instanceof PlayerFragment ? (PlayerFragment) fragment : video;
            }
        }
        return video;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
