package com.ralrorix.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.state.ActivityHolder;
import app.games.ui.GameCategoryAdapter;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.GameActivity;
import com.ralrorix.game.ui.gamelist.GamesActivity;
import com.ralrorix.game.ui.gamelist.GamesListFragment;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A game as a child reaches it: the app's start, home's Games card, a category of the games screen and
 * one of its games, which opens in the game host (FragmentDetailActivity), all on the server stand-in.
 */
public final class OpenedGames {
    private OpenedGames() {
    }

    /** The games screen as home's Games card opens it after the app's start. */
    public static GamesActivity openGames() throws InterruptedException {
        return Robolectric.buildActivity(GamesActivity.class, gamesIntent()).setup().get();
    }

    /** The intent that home's Games card starts after the app's start. */
    public static Intent gamesIntent() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StartedScreens.start(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.getViewBinding().homeRv;
        for (int waited = 0; waited < 500 && grid.getAdapter().getItemCount() < 4; waited++) {
            idle(Duration.ofMillis(100));
        }
        clickRow(grid, 3);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the category titled [title] on the games screen; its games list as soon as it shows. */
    public static GamesListFragment openCategory(GamesActivity games, String title) throws InterruptedException {
        RecyclerView categories = shown(games).getView().findViewById(R.id.list);
        for (int waited = 0; waited < 500 && categories.getAdapter().getItemCount() == 0; waited++) {
            idle(Duration.ofMillis(100));
        }
        GameCategoryAdapter adapter = (GameCategoryAdapter) categories.getAdapter();
        for (int row = 0; row < adapter.items.size(); row++) {
            if (adapter.items.get(row).getTitle().equals(title)) {
                clickRow(categories, row);
                shadowOf(Looper.getMainLooper()).idle();
                return (GamesListFragment) shown(games);
            }
        }
        throw new AssertionError("no category " + title);
    }

    /** From the app's start to the game titled [game] of the category titled [category]: the game's fragment in the game host. */
    public static Fragment fromList(String category, String game) throws InterruptedException {
        GamesListFragment list = openCategory(openGames(), category);
        for (int waited = 0; waited < 500 && list.getGamesAdapter().getItemCount() == 0; waited++) {
            idle(Duration.ofMillis(100));
        }
        for (int row = 0; row < list.getGamesAdapter().items.size(); row++) {
            if (list.getGamesAdapter().items.get(row).getTitle().equals(game)) {
                clickRow(list.getBinding().list, row);
                Intent intent = StartedScreens.next(RuntimeEnvironment.getApplication());
                FragmentDetailActivity host = Robolectric.buildActivity(FragmentDetailActivity.class, intent).setup().get();
                idle(Duration.ofMillis(100));
                return host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            }
        }
        throw new AssertionError("no game " + game + " in " + category);
    }

    /** The screen that the games screen's navigation shows. */
    public static Fragment shown(GamesActivity games) {
        NavHostFragment host = (NavHostFragment) games.getSupportFragmentManager().findFragmentById(R.id.games_container);
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    /** Lays the list out on a landscape screen and taps its row at [position]. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The game of the given kind among the category's games. */
    public static GameActivity<?> load(String categoryId, Class<?> kind) throws InterruptedException {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        TestObserver<List<GameActivity<?>>> games = app.appComponent.dataRepositoryProvider.get().fetchGameActivities(categoryId, null).test();
        for (int waited = 0; waited < 500 && games.valueCount() == 0; waited++) {
            idle(Duration.ofMillis(100));
        }
        for (GameActivity<?> game : games.values().get(0)) {
            if (kind.isInstance(game)) {
                return game;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + categoryId);
    }

    /** The game host playing the game, as a tap on the games list starts it; returns the game's fragment. */
    public static Fragment play(GameActivity<?> game) throws InterruptedException {
        ActivityHolder.INSTANCE.setActivities(Collections.<Activity>singletonList(game));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentDetailActivity.class)
                .putExtra("source", "games_section");
        FragmentDetailActivity host = Robolectric.buildActivity(FragmentDetailActivity.class, intent).setup().get();
        idle(Duration.ofMillis(100));
        return host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    /** Waits for the server to hold the child's game_completed event: the seed's badge for one is earned. */
    public static boolean completedAtServer() throws InterruptedException {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        for (int waited = 0; waited < 100; waited++) {
            idle(Duration.ofMillis(100));
            if (app.appComponent.dataRepositoryProvider.get().fetchUserRewards().blockingGet().getData().getUserRewards()
                    .stream().anyMatch(earned -> "badge-gamer".equals(earned.getRewardId()))) {
                return true;
            }
        }
        return false;
    }

    /** Background loads run on real threads: give them real time, then run the main looper for the given time. */
    public static void idle(Duration duration) throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
