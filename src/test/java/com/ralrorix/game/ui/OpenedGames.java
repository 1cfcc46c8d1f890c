package com.ralrorix.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.core.state.ActivityHolder;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.GameActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ZallenorApp;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A game as the games list opens it: the category's games read through the app's repository from the
 * server stand-in, the tapped one handed to the game host (FragmentDetailActivity) in ActivityHolder.
 */
public final class OpenedGames {
    private OpenedGames() {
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

    /** Background loads run on real threads: give them real time, then run the main looper for the given time. */
    public static void idle(Duration duration) throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
