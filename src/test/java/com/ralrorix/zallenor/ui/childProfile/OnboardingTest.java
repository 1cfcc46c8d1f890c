/*
 * Runs the onboarding through the real activities, handing each screen's started intent on to the
 * next screen built with Robolectric. signUp fills the sign-up and child details forms, leaves the
 * plans screen with back and returns the intent that follows. A second app start is then checked
 * to go straight home. Home's rows are opened through open, which lays out a list and taps one
 * row, and every wait is a bounded polling loop over idle.
 */
package com.ralrorix.zallenor.ui.childProfile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.game.ui.gamelist.GamesActivity;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.song.SongActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/**
 * The onboarding of a new user from the start, with no phone sign-in: the splash opens the sign-up,
 * the child's name, level, the parent's email and the date of birth go to the server stand-in as the
 * device user's sign-up; the expired free plan's plans screen leads home, a later start goes home, and
 * the four-year-old sees the seed's content for that age, today's challenge among it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingTest {
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewUserSignsUpFromTheStartAndGoesHome() throws Exception {
        server = StandInServer.start();
        // Every data source handed to the platform's media player reports a 500 ms duration with
        // no delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        // A null phone skips the one-time password sign-in, and 4 picks the level and birth date
        // of a child of four and a half.
        Intent next = signUp(app, server, null, 4);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // A fresh start, now that the sign-up is stored, must open home directly instead of the
        // sign-up.
        next = StartedScreens.start(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The four-year-old's content: the drawer's courses, a theme's videos, the album's songs, the game categories.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Waits for both the course list and at least four home rows, because rows 0, 1 and 3 are
        // opened below.
        for (int waited = 0; waited < 300 && (home.viewModel.getCourses().getValue() == null
                || home.getViewBinding().homeRv.getAdapter().getItemCount() < 4); waited++) {
            idle();
        }
        assertEquals(1, home.viewModel.getCourses().getValue().size());
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, open(home, home.getViewBinding().homeRv, 0)).setup().get();
        VideoPlayerActivity videos = Robolectric.buildActivity(VideoPlayerActivity.class,
                open(themes, themes.findViewById(R.id.theme_recycler_view), 0)).setup().get();
        SongActivity songs = Robolectric.buildActivity(SongActivity.class, open(home, home.getViewBinding().homeRv, 1)).setup().get();
        AudioPlayerActivity album = Robolectric.buildActivity(AudioPlayerActivity.class,
                open(songs, songs.findViewById(R.id.theme_recycler_view), 0)).setup().get();
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class, open(home, home.getViewBinding().homeRv, 3)).setup().get();
        NavHostFragment host = (NavHostFragment) games.getSupportFragmentManager().findFragmentById(R.id.games_container);
        // The NavHostFragment's child fragment manager holds its current destination under the
        // host's own id, and that fragment's view carries the categories list.
        RecyclerView categories = host.getChildFragmentManager().findFragmentById(host.getId()).getView().findViewById(R.id.list);
        // The player items and the categories fill in independently, so one loop waits for all
        // three counts before any of them is asserted.
        for (int waited = 0; waited < 300 && (videos.getPlayer().getMediaItemCount() < 2
                || album.getPlayer().getMediaItemCount() < 2 || categories.getAdapter().getItemCount() < 3); waited++) {
            idle();
        }
        assertEquals(2, videos.getPlayer().getMediaItemCount());
        assertEquals(2, album.getPlayer().getMediaItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());

        // The Magic Box holds today's tasks of the four-year-old's group.
        DailyChallengeActivity challenge = Robolectric.buildActivity(DailyChallengeActivity.class,
                HomeActivityTest.tapCard(home, "daily_challenges")).setup().get();
        for (int waited = 0; waited < 150 && challenge.getViewModel().activitiesLiveData.getValue() == null; waited++) {
            idle();
        }
        assertEquals("dc-lkg-cat", challenge.getViewModel().activitiesLiveData.getValue().get(0).getId());
    }

    /**
     * The onboarding from the start (after the one-time password of [phone], unless it is null) with a child of
     * [years] and a half: the sign-up, the child's details and the plans screen left with back; the screen that
     * opens next (home).
     */
    public static Intent signUp(Application app, StandInServer server, String phone, int years) throws InterruptedException {
        Intent next = StartedScreens.start(app);
        if (phone != null) {
            next = StartedScreens.signIn(app, server, phone);
        }
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        signUp.getBinding().childNameEditText.setText("Mira");
        // The level index is years minus two. Four years selects index 2, which SignUpFlowTest
        // shows is passed on as lkg, and five selects index 3.
        signUp.getBinding().learningLevelSpinner.setSelection(years - 2);
        idle();
        signUp.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertEquals(ChildDetailsActivity.class.getName(), next.getComponent().getClassName());

        ChildDetailsActivity details = Robolectric.buildActivity(ChildDetailsActivity.class, next).setup().get();
        details.getBinding().addressInput.setText("mira.parent@example.com");
        // Born on the first of the month, [years] and a half years ago: the day, month and year spinners.
        Calendar born = Calendar.getInstance();
        // Going back 12*years+6 months lands half a year before the birthday's anniversary. For
        // years 4 in a July, that is January four years earlier.
        born.add(Calendar.MONTH, -12 * years - 6);
        // The day spinner's index equals the day of the month, as SignUpFlowTest's index 20 for
        // the 20th shows, so index 1 is the first.
        details.getBinding().countrySpinner.setSelection(1);
        // Calendar.MONTH counts from 0 while the month spinner's index equals the month number,
        // hence the plus one: January gives index 1.
        details.getBinding().stateSpinner.setSelection(born.get(Calendar.MONTH) + 1);
        // The year spinner is positioned through its adapter's own lookup of the birth year's
        // text, so the index does not depend on today's year.
        details.getBinding().citySpinner.setSelection(details.getYearAdapter().getValue().getYearIndex(String.valueOf(born.get(Calendar.YEAR))));
        idle();
        details.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());

        // Back on the plans screen is the way that leads on, and the intent it starts is what the
        // caller checks.
        Robolectric.buildActivity(PrivoZaActivity.class, next).setup().get().onBackPressed();
        return StartedScreens.next(app);
    }

    /** Taps [row] of [list] once it is filled; the screen that [shown] starts. */
    private static Intent open(Activity shown, RecyclerView list, int row) throws InterruptedException {
        // Waits until the adapter holds more than row items, meaning the row to tap exists.
        for (int waited = 0; waited < 300 && list.getAdapter().getItemCount() <= row; waited++) {
            idle();
        }
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at exactly 1920 by 1080 before the row's holder is requested. A row outside that
        // area would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(shown).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
