package com.ralrorix.game.ui.gamelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The games as a child reaches them: home's Games card opens the games screen, which shows the
 * categories of the child's game root; a category lists its games, and a tapped game opens in the game host.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GamesActivityTest {
    @Test
    public void aCategorysGameOpensInTheGameHost() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(SplashActivity.class).setup();
            StartedScreens.next(app);

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView grid = home.getViewBinding().homeRv;
            for (int waited = 0; waited < 500 && grid.getAdapter().getItemCount() < 4; waited++) {
                idle();
            }
            clickRow(grid, 3);
            Intent games = shadowOf(home).getNextStartedActivity();
            assertEquals(GamesActivity.class.getName(), games.getComponent().getClassName());

            GamesActivity activity = Robolectric.buildActivity(GamesActivity.class, games).setup().get();
            RecyclerView categories = shown(activity).getView().findViewById(R.id.list);
            for (int waited = 0; waited < 500 && categories.getAdapter().getItemCount() == 0; waited++) {
                idle();
            }
            clickRow(categories, 0);
            idle();
            GamesListFragment list = (GamesListFragment) shown(activity);
            assertEquals("Word Games", list.getBinding().title.getText().toString());
            for (int waited = 0; waited < 500 && list.getGamesAdapter().getItemCount() == 0; waited++) {
                idle();
            }
            clickRow(list.getBinding().list, 0);
            Intent game = StartedScreens.next(app);
            assertEquals(FragmentDetailActivity.class.getName(), game.getComponent().getClassName());

            FragmentDetailActivity host = Robolectric.buildActivity(FragmentDetailActivity.class, game).setup().get();
            idle();
            Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            assertNotNull("the game host shows no game", shown);
            assertEquals(CompleteTheWordFragment.class, shown.getClass());
        } finally {
            server.stop();
        }
    }

    private static Fragment shown(GamesActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.games_container);
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
