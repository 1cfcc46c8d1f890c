package com.ralrorix.game.ui.gamelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.games.ui.GameActivityViewModel;
import app.games.ui.GameCategoryViewModel;
import com.ralrorix.core.domain.model.GameActivity;
import com.ralrorix.game.ui.OpenedGames;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The games screen as home's Games card opens it: a category lists its own games, also when another
 * category was open before it (none of the earlier one's games shows, so none can be tapped); and
 * as a games notification opens it with a game id that cannot be fetched; and with no network.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GamesActivityTest {
    @Test
    public void aCategoryListsOnlyItsOwnGames() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            GamesActivity games = OpenedGames.openGames();
            GamesListFragment words = OpenedGames.openCategory(games, "Word Games");
            assertEquals("Word Games", words.getBinding().title.getText().toString());
            for (int waited = 0; waited < 500 && words.getGamesAdapter().getItemCount() == 0; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            words.getBinding().image.performClick();
            OpenedGames.idle(Duration.ofMillis(100));

            // From its opening on, the new category lists none of the previous category's games.
            List<String> own = Arrays.asList("Race: Add Up", "Run: Apples");
            GamesListFragment race = OpenedGames.openCategory(games, "Race and Run");
            assertTrue(titles(race).toString(), own.containsAll(titles(race)));
            for (int waited = 0; waited < 500 && race.getGamesAdapter().getItemCount() < own.size(); waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals(own, titles(race));
        } finally {
            server.stop();
        }
    }

    /** The server holds no such game: the fetch fails and its loading ends. */
    @Test
    public void aGameIdThatCannotBeFetchedEndsTheLoading() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);
            Intent intent = new Intent(app, GamesActivity.class).putExtra("gameId", "no-such-game");
            GamesActivity games = Robolectric.buildActivity(GamesActivity.class, intent).setup().get();
            GameCategoryViewModel viewModel = new ViewModelProvider(games).get(GameCategoryViewModel.class);
            StartedScreens.waitFor(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue()));
        } finally {
            server.stop();
        }
    }

    /** No network as the games screen opens: the game roots cannot be fetched and the categories' loader ends. */
    @Test
    public void theCategoriesLoaderEndsWhenTheRootsCannotBeFetched() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent intent = OpenedGames.gamesIntent();
            // The app still aims at the server, which no longer answers (stop() clears its address).
            server.stop();
            System.setProperty("standin.server.url", server.url());
            GamesActivity games = Robolectric.buildActivity(GamesActivity.class, intent).setup().get();
            GameCategoryFragment categories = (GameCategoryFragment) OpenedGames.shown(games);
            StartedScreens.waitFor(() -> Boolean.FALSE.equals(categories.getViewModel().getLoading().getValue())
                    && categories.getBinding().loaderView.getVisibility() != View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    /** No network as a category is tapped: its games cannot be fetched and the list's loader ends. */
    @Test
    public void theGamesListLoaderEndsWhenTheGamesCannotBeFetched() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            GamesActivity games = OpenedGames.openGames();
            RecyclerView categories = OpenedGames.shown(games).getView().findViewById(R.id.list);
            StartedScreens.waitFor(() -> categories.getAdapter().getItemCount() > 0);
            server.stop();
            System.setProperty("standin.server.url", server.url());
            GamesListFragment words = OpenedGames.openCategory(games, "Word Games");
            GameActivityViewModel viewModel = new ViewModelProvider(words).get(GameActivityViewModel.class);
            StartedScreens.waitFor(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue())
                    && words.getBinding().frame.getVisibility() != View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    private static List<String> titles(GamesListFragment list) {
        List<String> titles = new ArrayList<>();
        for (GameActivity<?> game : list.getGamesAdapter().items) {
            titles.add(game.getTitle());
        }
        return titles;
    }
}
