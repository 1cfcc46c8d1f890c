/*
 * Tests that favourites marked in the video and audio players can be played again from the
 * favourites screen. Each test opens home through the app's usual start in startTheApp, drives a
 * player to mark favourites, and tears the player down. It then runs the plan and opens the
 * favourites screen through openCard, which goes through home's Videos card and the themes
 * screen's favourites card. The home activity and server are per-test fields. Waits are polling
 * loops over idle(), and every RecyclerView is laid out by layOut before a row is clicked.
 */
package com.ralrorix.zallenor.ui.home.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivityTest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.song.SongActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivityTest;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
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
 * A video or song marked favourite in its player (the themes' or the album's, from home; the audio
 * player's first-open hint closed by its Skip) is under the favourites screen's card of its kind, which
 * opens the player on the child's favourites. The favourites screen is opened by the themes screen's
 * favourites card once the plan runs; then a private favourite plays there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavouriteActivityTest {
    /**
     * Started before each test and stopped after it.
     */
    private StandInServer server;
    /**
     * Built once per test; both tapCard calls in a test start from this same activity.
     */
    private HomeActivity home;

    @Before
    public void startTheApp() throws Exception {
        server = StandInServer.start();
        // The players' sounds (the stars earned) have a length on this host.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The app starts as always: the splash keeps the device's user and child.
        StartedScreens.start(RuntimeEnvironment.getApplication());
        // Built after StartedScreens.start, so home opens for the splash's user and child.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void videosMarkedFavouriteArePlayedFromTheFavouritesVideosCardThePrivateOneOnceThePlanRuns() throws Exception {
        // Home's Videos card opens the themes screen, which opens the player on its first theme.
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, HomeActivityTest.tapCard(home, "themes")).setup().get();
        RecyclerView list = themes.findViewById(R.id.theme_recycler_view);
        // The theme list fills in the background; row 0 must exist before layOut and the click.
        for (int waited = 0; waited < 100 && list.getAdapter().getItemCount() == 0; waited++) {
            idle();
        }
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent theme = shadowOf(themes).getNextStartedActivity();
        // The controller is kept so the player can be paused, stopped and destroyed before the
        // favourites screens are built.
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, theme).setup();
        for (int waited = 0; waited < 150 && player.get().getCurrentContent() == null; waited++) {
            idle();
        }
        // Kept so the test can check that the first favourite is also the first item the
        // favourites player queues.
        String videoId = player.get().getCurrentContent().getId();
        player.get().findViewById(R.id.add_new_image).performClick();
        // Marking is not instant; the test polls until the list's first entry reports itself as
        // favourite.
        for (int waited = 0; waited < 100 && !player.get().getPlayerAdapter().sortedList.get(0).isFavorite(); waited++) {
            idle();
        }
        assertTrue(player.get().getPlayerAdapter().sortedList.get(0).isFavorite());
        // The move to the private video shows the free plan's paywall; the child marks that one too.
        for (int waited = 0; waited < 120 && paywall(player.get()) == null; waited++) {
            idle();
        }
        // After the paywall is dismissed, the player's current content is the private video-duck,
        // which is marked second.
        paywall(player.get()).dismiss();
        assertEquals("video-duck", player.get().getCurrentContent().getId());
        player.get().findViewById(R.id.add_new_image).performClick();
        for (int waited = 0; waited < 100 && !player.get().getPlayerAdapter().sortedList.get(1).isFavorite(); waited++) {
            idle();
        }
        player.pause().stop().destroy();

        // The plan runs (the test's own call): the favourites player plays the private favourite.
        AudioPlayerActivityTest.runPlan(RuntimeEnvironment.getApplication());
        // Card 0 is the videos card. It is tapped only once the favourites view model reports
        // video favourites.
        Intent next = openCard(0, favourites -> favourites.getViewModel().hasVideoFavorites);
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player is opened on favourites, not on a theme.
        assertTrue(next.getBooleanExtra("is_favorite", false));

        VideoPlayerActivity paid = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        RecyclerView videos = paid.getViewBinding().recyclerView;
        // Both marked videos must be queued, in the order they were marked, before row 1 is
        // tapped.
        for (int waited = 0; waited < 150 && paid.getPlayer().getMediaItemCount() < 2; waited++) {
            idle();
        }
        assertEquals(2, paid.getPlayer().getMediaItemCount());
        assertEquals(videoId, paid.getPlayer().getMediaItemAt(0).mediaId);
        layOut(videos);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        for (int waited = 0; waited < 100 && !paid.getPlayer().isPlaying(); waited++) {
            idle();
        }
        assertEquals("video-duck", paid.getCurrentContent().getId());
        assertTrue(paid.getPlayer().isPlaying());
        // With the plan running, the private favourite plays and no paywall shows.
        assertNull(paywall(paid));
    }

    @Test
    public void aSongMarkedFavouriteIsPlayedFromTheFavouritesSongsCard() throws Exception {
        // Home's Songs card opens the songs screen, which opens the player on its first album.
        SongActivity albums = Robolectric.buildActivity(SongActivity.class, HomeActivityTest.tapCard(home, "songs")).setup().get();
        RecyclerView list = albums.findViewById(R.id.theme_recycler_view);
        // The adapter can still be null right after setup, so it is checked before its count.
        for (int waited = 0; waited < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); waited++) {
            idle();
        }
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<AudioPlayerActivity> player = Robolectric.buildActivity(AudioPlayerActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup();
        // The same SortedList is read on every round of the polls below as songs arrive and
        // change.
        SortedList<Song> songs = player.get().getSongListAdapter().songs;
        for (int waited = 0; waited < 150 && (player.get().getCurrentSong() == null || songs.size() == 0); waited++) {
            idle();
        }
        Song song = player.get().getCurrentSong();
        // The first open's hint closes on its Skip; then the controls answer. The favourite button, hidden
        // as the player opens, shows when the full-screen button takes the player to full screen and back.
        AudioPlayerActivityTest.closeHint(player.get(), R.id.skip_btn);
        AudioPlayerActivityTest.tap(player.get().findViewById(R.id.exo_fullscreen_icon));
        AudioPlayerActivityTest.tap(player.get().findViewById(R.id.exo_fullscreen_icon));
        AudioPlayerActivityTest.tap(player.get().findViewById(R.id.favorite_btn));
        // indexOf is looked up again on every round, so the check finds the song wherever the
        // sorted list has placed it.
        for (int waited = 0; waited < 100 && !songs.get(songs.indexOf(song)).isFavorite(); waited++) {
            idle();
        }
        assertTrue(songs.get(songs.indexOf(song)).isFavorite());
        player.pause().stop().destroy();

        AudioPlayerActivityTest.runPlan(RuntimeEnvironment.getApplication());
        // Card 1 is the songs card. It is tapped only once the view model reports audio
        // favourites.
        Intent next = openCard(1, favourites -> favourites.getViewModel().hasAudioFavorites);
        assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_favorite", false));

        AudioPlayerActivity favouritesPlayer = Robolectric.buildActivity(AudioPlayerActivity.class, next).setup().get();
        for (int waited = 0; waited < 150 && favouritesPlayer.getPlayer().getMediaItemCount() == 0; waited++) {
            idle();
        }
        // Only the one marked song is queued.
        assertEquals(1, favouritesPlayer.getPlayer().getMediaItemCount());
        assertEquals(song.getId(), favouritesPlayer.getPlayer().getMediaItemAt(0).mediaId);
    }

    /**
     * Opens the favourites screen from home's Videos card and the themes screen's favourites card (the plan
     * runs), and taps its card at [position] once [ready]: the screen it starts.
     */
    private Intent openCard(int position, Predicate<FavouriteActivity> ready) throws InterruptedException {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, HomeActivityTest.tapCard(home, "themes")).setup().get();
        // The themes screen's favourites card, which has no click listener until the screen has
        // read the plan.
        View favouritesCard = themes.findViewById(R.id.theme_card);
        // It answers once the screen has read the plan.
        for (int waited = 0; waited < 100 && !favouritesCard.hasOnClickListeners(); waited++) {
            idle();
        }
        AudioPlayerActivityTest.tap(favouritesCard);
        Intent opened = shadowOf(themes).getNextStartedActivity();
        assertEquals(FavouriteActivity.class.getName(), opened.getComponent().getClassName());
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, opened).setup().get();
        RecyclerView cards = favourites.getViewBinding().favouriteRv;
        // Waits for both the videos and songs cards and for the caller's ready condition. Tapping
        // earlier could find no row or an empty favourites list.
        for (int waited = 0; waited < 100 && (cards.getAdapter().getItemCount() < 2 || !ready.test(favourites)); waited++) {
            idle();
        }
        layOut(cards);
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The intent the favourites card started, or null if the tap started nothing.
        return shadowOf(favourites).getNextStartedActivity();
    }

    private static SubscriptionEndedModal paywall(VideoPlayerActivity player) {
        // Used with null checks by the callers: null while no paywall of that class is shown.
        return ThemeActivityTest.modal(player, SubscriptionEndedModal.class);
    }

    private static void layOut(RecyclerView list) {
        // An exact 1920 × 1080 pass makes the RecyclerView lay out its rows. Without it,
        // findViewHolderForAdapterPosition finds no holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        // 20 ms of real sleep for background threads, then 100 ms of virtual time to run what they
        // posted on the main looper.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
