/*
 * Drives the app from home's Songs card through the album list to AudioPlayerActivity under
 * Robolectric, against the local server that StandInServer.start() brings up for each test and
 * stops in its finally block. Every wait goes through idle, which sleeps real time for background
 * threads and then advances the main looper, so results those threads post reach the screens. Taps
 * go through tap, which hits a view through its window so anything drawn on top takes the tap, or
 * through clickRow, which lays a list out and clicks a row directly. playAlbum returns only once
 * the first song plays, so each test starts from the same player state.
 */
package com.ralrorix.video.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.home.adapter.HomeItemAdapter;
import app.ui.binding2.RecordItemBinding;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.SubscriptionProduct;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.song.SongActivity;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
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
 * Home's Songs card, the stand-in's album and the audio player on its songs: the player's first-open hint
 * covers the window until its Next is tapped; its Pause pauses the song and shows Play, which plays it
 * again; then for the device's user on the free plan the private song
 * is locked (its tap shows the paywall, with its words and button word, and the
 * public song plays on);
 * once a plan runs, the player opened again plays it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AudioPlayerActivityTest {
    @Test
    public void thePrivateSongShowsThePaywallUntilThePlanRuns() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Any media the shadow MediaPlayer opens reports a length of 500 ms and no preparation
            // delay.
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
            // Runs the splash and waits for the screen it starts, so the app's start work is done
            // before home is built.
            StartedScreens.start(app);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeItemAdapter grid = home.getHomeClickListener();
            // The grid fills from a background load, so the search below reads its items only once
            // there are some.
            waitFor(() -> grid.getItemCount() > 0);
            // Scans the grid for the card titled Songs; with no such card, get runs past the end
            // and throws, failing the test.
            int songsCard = 0;
            while (!"Songs".equals(grid.getItems().get(songsCard).getCardTitle())) {
                songsCard++;
            }
            clickRow(home.getViewBinding().homeRv, songsCard);
            // getNextStartedActivity hands over and removes the intent home recorded; Robolectric
            // does not open that screen, so the next line builds SongActivity from it.
            Intent albums = shadowOf(home).getNextStartedActivity();
            assertEquals(SongActivity.class.getName(), albums.getComponent().getClassName());
            SongActivity songs = Robolectric.buildActivity(SongActivity.class, albums).setup().get();
            RecyclerView albumList = songs.findViewById(R.id.theme_recycler_view);
            waitFor(() -> albumList.getAdapter() != null && albumList.getAdapter().getItemCount() > 0);
            clickRow(albumList, 0);
            Intent open = shadowOf(songs).getNextStartedActivity();
            // The first album row must open the player on this album id; the same intent opens the
            // player again after the plan runs.
            assertEquals("album-rhymes", open.getStringExtra("album_id"));

            // The controller is kept so this free-plan player can be destroyed before the paid one
            // opens.
            ActivityController<AudioPlayerActivity> free = playAlbum(open);
            AudioPlayerActivity activity = free.get();
            closeHint(activity, R.id.next_btn);
            // The player's own Pause stops the song and gives way to Play, which plays it on.
            View pause = activity.findViewById(R.id.exo_pause);
            View play = activity.findViewById(R.id.exo_play);
            // Before any tap only Pause is on screen, since playAlbum already saw the song
            // playing.
            assertFalse(play.isShown());
            tap(pause);
            // tap idles afterwards, so the pause has taken effect when isPlaying is read.
            assertFalse("Pause left the song playing", activity.getPlayer().isPlaying());
            assertFalse(pause.isShown());
            tap(play);
            // Playback restarts asynchronously, so the test waits for isPlaying instead of reading
            // it once.
            waitFor(() -> activity.getPlayer().isPlaying());
            assertTrue(pause.isShown() && !play.isShown());
            RecyclerView songList = activity.findViewById(R.id.carousel_rv);
            // Row 1 is the album's second, private song; it is tapped through the window, so a
            // view covering the list would catch the tap instead.
            tap(songList.findViewHolderForAdapterPosition(1).itemView);
            assertTrue("the private song showed no paywall", paywallShown(activity));
            RecordItemBinding words = RecordItemBinding.bind(paywall(activity).requireView());
            // The button's text arrives after the paywall is added, so the test waits for any text
            // before comparing.
            waitFor(() -> words.buyBtn.getText().length() > 0);
            assertEquals("Sign up to open this", words.titleText.getText().toString());
            assertEquals("Sign up", words.buyBtn.getText().toString());
            // The locked song must not replace the current one: song-twinkle is still loaded.
            assertEquals("song-twinkle", activity.getCurrentSong().getId());
            paywall(activity).dismiss();
            // Destroying the free player first leaves only one player alive when the album opens
            // again.
            free.pause().stop().destroy();

            // The plan runs (the test's own call): the player opened again plays the private song.
            runPlan(app);
            AudioPlayerActivity paid = playAlbum(open).get();
            clickRow(paid.findViewById(R.id.carousel_rv), 1);
            // With the plan stored, the second song, song-abc, becomes current and plays.
            waitFor(() -> "song-abc".equals(paid.getCurrentSong().getId()) && paid.getPlayer().isPlaying());
            assertFalse(paywallShown(paid));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSongPausedInTheBackgroundGoesOnWhereItStopped() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ActivityController<AudioPlayerActivity> controller = playAlbum(openAlbum());
            AudioPlayerActivity activity = controller.get();
            SimpleExoPlayer player = activity.getPlayer();
            // 1500 ms of looper time pass before the pause, which is why the paused position must
            // exceed 1000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            closeHint(activity, R.id.next_btn);
            tap(activity.findViewById(R.id.exo_pause));
            long paused = player.getCurrentPosition();
            assertTrue(paused > 1000);
            // pause then stop is leaving for the background; restart then resume is coming back,
            // with the same activity and player.
            controller.pause().stop();
            controller.restart().resume();
            // A position at or past the pause mark passes; a reset to the start would fail.
            assertTrue("back from the background at " + player.getCurrentPosition() + ", paused at " + paused,
                    player.getCurrentPosition() >= paused);
        } finally {
            server.stop();
        }
    }

    @Test
    public void anotherSongTappedAfterNinetyPercentGivesTheStar() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent open = openAlbum();
            // The plan is stored before the player opens, so the second song is not locked.
            runPlan(RuntimeEnvironment.getApplication());
            AudioPlayerActivity activity = playAlbum(open).get();
            SimpleExoPlayer player = activity.getPlayer();
            // Advances looper time in 50 ms steps until the first song's position reaches 2800 ms,
            // so the switch below happens late in that song.
            while (player.getCurrentPosition() < 2800) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals("song-twinkle", activity.getCurrentSong().getId());
            clickRow(activity.findViewById(R.id.carousel_rv), 1);
            // The star modal must be added right after the click, with no idle in between.
            assertTrue("no star for the song listened to the end", activity.getStarEarnedModal().isAdded());
        } finally {
            server.stop();
        }
    }

    /** From home's Songs card, the album's tap: the player's intent. */
    private static Intent openAlbum() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StartedScreens.start(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivityTest.tapCard gives the intent for the songs card, from which SongActivity is
        // built.
        SongActivity songs = Robolectric.buildActivity(SongActivity.class, HomeActivityTest.tapCard(home, "songs")).setup().get();
        RecyclerView albumList = songs.findViewById(R.id.theme_recycler_view);
        waitFor(() -> albumList.getAdapter() != null && albumList.getAdapter().getItemCount() > 0);
        clickRow(albumList, 0);
        return shadowOf(songs).getNextStartedActivity();
    }

    /** The audio player opened with [open], once it plays the first of the album's two songs. */
    private static ActivityController<AudioPlayerActivity> playAlbum(Intent open) throws InterruptedException {
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, open).setup();
        AudioPlayerActivity activity = controller.get();
        SimpleExoPlayer player = activity.getPlayer();
        // Two media items means both of the album's songs are queued, not only the first.
        waitFor(() -> player.isPlaying() && player.getMediaItemCount() == 2);
        assertEquals("song-twinkle", activity.getCurrentSong().getId());
        return controller;
    }

    /** The player's first-open hint covers its window until [button] (Next or Skip) on it is tapped. */
    public static void closeHint(AudioPlayerActivity player, int button) throws InterruptedException {
        View hint = player.getOverlayBinding().getRoot();
        waitFor(hint::isAttachedToWindow);
        tap(hint.findViewById(button));
        // Detached after the tap means the hint removed itself; left attached, it would take later
        // taps.
        assertFalse("the hint still covers the player", hint.isAttachedToWindow());
    }

    /** Taps [view] as a finger does: at the middle of its shown part, through its window (a view on top of it takes the tap). */
    public static void tap(View view) throws InterruptedException {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen, and otherwise
        // fills shown with that part in window coordinates.
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same time and point make a click for whichever view receives them.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Sent to the root, the event is routed to whatever view lies on top at that point,
            // which need not be view.
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        // Click handlers may post work; idle runs it before the caller checks.
        idle();
    }

    /** A yearly plan that runs for a year, stored where the app keeps the user's subscription. */
    public static void runPlan(Application app) throws Exception {
        SubscriptionProduct yearly = new SubscriptionProduct();
        yearly.setId("sub-yearly");
        // 365L keeps the product a long: 365 × 24 × 3600 × 1000 is 31,536,000,000, past int's
        // limit of 2,147,483,647.
        Subscription plan = new Subscription(yearly, new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000), null, null);
        // Room refuses the main thread.
        ExecutorService writer = Executors.newSingleThreadExecutor();
        // get blocks until the write is done and rethrows any failure as an ExecutionException, so
        // the caller sees the plan stored or the test fails.
        writer.submit(() -> ((ZallenorApp) app).appComponent.databaseProvider.get().subscriptionDao().replaceSubscription(plan)).get();
        writer.shutdown();
    }

    private static SubscriptionEndedModal paywall(AudioPlayerActivity activity) {
        // Returns the first SubscriptionEndedModal among the manager's fragments, or null when
        // there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscriptionEndedModal) {
                return (SubscriptionEndedModal) fragment;
            }
        }
        return null;
    }

    private static boolean paywallShown(AudioPlayerActivity activity) throws InterruptedException {
        idle();
        // isAdded is false once the modal is dismissed, so a dismissed paywall counts as not
        // shown.
        return paywall(activity) != null && paywall(activity).isAdded();
    }

    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        idle();
        // Measuring and laying the list out at 1920 by 1080 binds the view holders; without a
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        // performClick skips touch routing, so a view covering the row does not block this click.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: about 4 s of real sleep and 20 s of looper time.
        for (int waited = 0; waited < 200 && !condition.getAsBoolean(); waited++) {
            idle();
        }
        // Checks once more, so a condition met on the last round passes and one never met fails
        // with this message.
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
