/*
 * Tests VideoPlayerActivity on Robolectric. storeVideo writes a subscription, a child, a theme and
 * one free ten-second video into the app's Room database from a worker thread. play starts the
 * activity with that video's content_id and idles the main looper until the ExoPlayer reports
 * playing. The tests check the loaded media item, that playback continues across recreate, and the
 * watch-history row together with its listing in ChildProfileFragment. They also follow a link
 * through SplashActivity whose video shows SubscriptionEndedModal until
 * AudioPlayerActivityTest.runPlan is called. The wait loops pair idleMainLooper with a real sleep,
 * so work on other threads also has time to finish.
 */
package com.ralrorix.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.animation.AppLinks;
import app.content.save.DatabaseContentRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Stream;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.Theme;
import com.ralrorix.core.domain.model.WatchedContent;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.video.ui.audio.AudioPlayerActivityTest;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivityTest;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import standin.server.StandInServer;

/**
 * The video player opened on one stored video: its view model loads it and the player plays it, and
 * once watched it is in the watch history that the parents' child profile lists. A link to the private
 * video opens it alone, locked on the free plan.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoPlayerActivityTest {
    @Test
    public void playsTheStoredVideoItIsOpenedWith() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        // The same database the activity later reads from, taken from the app's component.
        storeVideo(app.appComponent.databaseProvider.get());
        ActivityController<VideoPlayerActivity> controller = play(app);
        VideoPlayerActivity activity = controller.get();
        SimpleExoPlayer player = activity.getPlayer();

        // The player holds exactly one item, and its mediaId is the stored content id.
        assertEquals(1, player.getMediaItemCount());
        assertEquals("video-1", player.getCurrentMediaItem().mediaId);
        assertEquals("video-1", activity.getCurrentContent().getId());
        // play already waited for playing, but returns even if it never started, so this check
        // catches that case.
        assertTrue(player.isPlaying());
        // Tears the activity down so its player does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoPlayingWhenTheScreenTurnsGoesOnPlaying() throws Exception {
        // Set only for this test and cleared in finally, so later tests in the same JVM run
        // without it.
        System.setProperty("exoplayer.standin.durationMs", "80000");
        try {
            ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
            storeVideo(app.appComponent.databaseProvider.get());
            ActivityController<VideoPlayerActivity> controller = play(app);
            // Turned as on Android 9 and later: the state is saved after onStop.
            controller.recreate();
            // recreate makes a new activity, so the player is read again from the new instance.
            SimpleExoPlayer player = controller.get().getPlayer();
            // Up to 200 tries, 25 ms apart, for the new player to resume.
            for (int i = 0; i < 200 && !player.isPlaying(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(player.isPlaying());
            controller.pause().stop().destroy();
        } finally {
            System.clearProperty("exoplayer.standin.durationMs");
        }
    }

    @Test
    public void aWatchedVideoIsListedInTheChildProfilesWatchHistory() throws Exception {
        // The players' sounds (the stars earned) have a length on this host.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        storeVideo(app.appComponent.databaseProvider.get());
        ActivityController<VideoPlayerActivity> controller = play(app);
        // Watched 2 s of its 10 s (the player's clock is the host's), then left with back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Back is pressed while the video is still playing, before it ends.
        controller.get().onBackPressed();
        ZallenorDatabase db = app.appComponent.databaseProvider.get();
        // Reads run on their own single-thread executor, since the main thread is refused, as
        // storeVideo notes; blockingFirst takes the first list emitted.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        List<WatchedContent> watched = Collections.emptyList();
        // The row may be missing on the first read, so the read is retried up to 100 times, 25 ms
        // apart.
        for (int i = 0; i < 100 && watched.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            watched = reader.submit(() -> db.watchedContentDao().getAll().blockingFirst()).get();
        }
        reader.shutdown();
        // get(0) throws if the history is still empty after the retries.
        assertEquals("video-1", watched.get(0).getVideoId());
        controller.pause().stop().destroy();

        // setup runs create, start and resume; the profile fragment is then found by its
        // class-name tag.
        PrivoZaActivity zone = Robolectric.buildActivity(PrivoZaActivity.class).setup().get();
        ChildProfileFragment profile = (ChildProfileFragment) zone.getSupportFragmentManager()
                .findFragmentByTag(ChildProfileFragment.class.getName());
        // Up to 200 tries for the profile's adapter to receive its contents.
        for (int i = 0; i < 200 && profile.adapter.getContents().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Exactly one watched entry is listed, the stored video.
        assertEquals(1, profile.adapter.getContents().size());
        assertEquals("video-1", profile.adapter.getContents().get(0).getVideoId());
    }

    @Test
    public void aLinkToThePrivateVideoShowsThePaywallUntilThePlanRuns() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Same sound length as in the watch-history test, for the sounds the player plays.
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
            ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
            // A link to one video opens the app: the splash opens the player on the video's id alone.
            Uri link = Uri.parse(AppLinks.INSTANCE.getBASE_URL()).buildUpon().appendQueryParameter("link",
                    AppLinks.INSTANCE.getBASE_URL() + "/content?contentId=video-duck").build();
            // The splash only starts the next screen; the intent it started is then taken from the
            // app.
            Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
            Intent open = StartedScreens.next(app);
            assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
            // No theme_id travels with the intent.
            assertEquals(null, open.getStringExtra("theme_id"));

            // On the free plan it shows the paywall and does not play.
            ActivityController<VideoPlayerActivity> free = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup();
            // Polls until ThemeActivityTest.modal finds the SubscriptionEndedModal; it returns
            // null before then.
            for (int i = 0; i < 200 && ThemeActivityTest.modal(free.get(), SubscriptionEndedModal.class) == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals("video-duck", free.get().getCurrentContent().getId());
            assertNotNull(ThemeActivityTest.modal(free.get(), SubscriptionEndedModal.class));
            // While the modal shows, the player is not playing.
            assertFalse(free.get().getPlayer().isPlaying());
            free.pause().stop().destroy();

            // The plan runs (the test's own call): the player opened again plays it.
            AudioPlayerActivityTest.runPlan(app);
            // The same intent is reused, so the second player opens the same video.
            VideoPlayerActivity paid = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
            // Up to 200 tries for playback to start after the plan change.
            for (int i = 0; i < 200 && !paid.getPlayer().isPlaying(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals("video-duck", paid.getCurrentContent().getId());
            assertTrue(paid.getPlayer().isPlaying());
            // With the plan running, no subscription modal is found.
            assertNull(ThemeActivityTest.modal(paid, SubscriptionEndedModal.class));
        } finally {
            server.stop();
        }
    }

    /**
     * Everything is written in one submitted task and get() waits for it, so the video exists
     * before any activity is built; a failure inside the task surfaces from get().
     */
    private static void storeVideo(ZallenorDatabase db) throws Exception {
        Content video = new Content();
        video.setId("video-1");
        video.setTitle("Counting stars");
        // A free video, so the default subscription stored below is enough to play it.
        video.setAvailability("free");
        video.setInteractive(false);
        // Ten, the length the watch-history test describes as 10 s.
        video.setDuration(10);
        // Stored videos carry a thumbnail; the content table reads a row without one back as no video.
        video.setThumbnailResource(new ResourceType("image", "http://127.0.0.1:9/media/video-1.png"));
        video.setStreams(Collections.singletonList(new Stream("", "http://127.0.0.1:9/media/video-1.mp4", "720p", 800)));
        // Room refuses the main thread: the subscription and the video are stored from another.
        ExecutorService writer = Executors.newSingleThreadExecutor();
        // The video is read together with the first stored child's favourites, so a child is stored too.
        Child child = new Child();
        child.setId("child-1");
        writer.submit(() -> {
            // replaceSubscription stores a default-constructed Subscription.
            db.subscriptionDao().replaceSubscription(new Subscription());
            db.childDao().insert(child);
            // The theme theme-1 is inserted before saveContents links the video to it.
            db.themeDao().insert(new Theme("theme-1", "free", "Stars", "", Collections.emptyList(), 1, false, 0, true,
                    null, null, null, null, null, Collections.emptyList(), Collections.emptyList()));
            // blockingGet waits for the save, and its value is returned so that get() outside also
            // waits for it.
            return new DatabaseContentRepository(db).saveContents(Collections.singletonList(video), "theme-1").blockingGet();
        }).get();
        // The writer is shut down only after get() has returned.
        writer.shutdown();
    }

    /**
     * Starts the activity on video-1 and waits up to 200 times 25 ms of real time, plus looper
     * idling, for playback; it returns either way and leaves the check to the caller.
     */
    private static ActivityController<VideoPlayerActivity> play(ZallenorApp app) throws InterruptedException {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("content_id", "video-1");
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        SimpleExoPlayer player = activity.getPlayer();
        for (int i = 0; i < 200 && !player.isPlaying(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return controller;
    }
}
