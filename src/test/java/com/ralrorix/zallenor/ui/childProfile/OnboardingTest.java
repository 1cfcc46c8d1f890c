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
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.song.SongActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import java.time.Duration;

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
 * the four-year-old sees the seed's content for that age.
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
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = StartedScreens.start(app);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        signUp.getBinding().childNameEditText.setText("Mira");
        signUp.getBinding().learningLevelSpinner.setSelection(1);
        idle();
        signUp.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertEquals(ChildDetailsActivity.class.getName(), next.getComponent().getClassName());

        ChildDetailsActivity details = Robolectric.buildActivity(ChildDetailsActivity.class, next).setup().get();
        details.getBinding().addressInput.setText("mira.parent@example.com");
        // Born on the 20th of March, four years ago: the day, month and year spinners.
        details.getBinding().countrySpinner.setSelection(20);
        details.getBinding().stateSpinner.setSelection(3);
        details.getBinding().citySpinner.setSelection(5);
        idle();
        details.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(PrivoZaActivity.class, next).setup().get().onBackPressed();
        next = StartedScreens.next(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        next = StartedScreens.start(app);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The four-year-old's content: the drawer's courses, a theme's videos, the album's songs, the game categories.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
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
        RecyclerView categories = host.getChildFragmentManager().findFragmentById(host.getId()).getView().findViewById(R.id.list);
        for (int waited = 0; waited < 300 && (videos.getPlayer().getMediaItemCount() < 2
                || album.getPlayer().getMediaItemCount() < 2 || categories.getAdapter().getItemCount() < 3); waited++) {
            idle();
        }
        assertEquals(2, videos.getPlayer().getMediaItemCount());
        assertEquals(2, album.getPlayer().getMediaItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());
    }

    /** Taps [row] of [list] once it is filled; the screen that [shown] starts. */
    private static Intent open(Activity shown, RecyclerView list, int row) throws InterruptedException {
        for (int waited = 0; waited < 300 && list.getAdapter().getItemCount() <= row; waited++) {
            idle();
        }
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
