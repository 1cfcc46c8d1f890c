/*
 * Spawns one object per tick on the runner game's lanes and schedules the next tick. It picks a
 * random idle lane and chooses between an obstacle and the collectible for the current task
 * progress. It asks the fragment to build that view, then posts the fragment's animRunnable after
 * a random delay that depends on the game mechanics.
 */
package app.game.runner.callbacks;

import android.os.Handler;

import app.game.model.PlayerState;
import app.instruction.SlidingPanel;

import com.ralrorix.core.domain.model.runnergame.CollectableItem;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class GameTickRunnable implements Runnable {
    public final RunnerGameFragment runner;

    public GameTickRunnable(RunnerGameFragment runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        RunnerGameFragment owner = runner;
        // getContext() is null once the fragment is detached; the tick then returns without
        // touching the view model or posting another tick.
        if (owner.getContext() != null) {
            owner.getViewModel().setState(PlayerState.PLAYING);
            ArrayList<SlidingPanel> freeLanes = new ArrayList<>();
            for (SlidingPanel lane : owner.gameObjects) {
                if (!lane.isAnimating()) {
                    freeLanes.add(lane);
                }
            }
            // Turning an empty list into null means that when every lane is still animating,
            // nothing is spawned and this run posts no further tick.
            if (freeLanes.isEmpty()) {
                freeLanes = null;
            }
            if (freeLanes != null) {
                Random.Default random = Random.Default;
                // freeLanes holds at least one lane here, so random picks one of them uniformly.
                SlidingPanel container = CollectionsKt.random(freeLanes, random);
                if (container != null) {
                    // Mostly obstacles; a collectible only when none is already on screen
                    ObjectKind objectType;
                    // A roll of 0–59 out of 100 gives an obstacle directly. A roll of 60–99 (40 of
                    // 100) asks for a collectible, and the loop below turns it back into an
                    // obstacle while an animating lane already carries one.
                    if (!(((double) random.nextInt(100)) < 60.0d)) {
                        SlidingPanel collectibleLane = null;
                        for (SlidingPanel lane : owner.gameObjects) {
                            if (lane.isAnimating() && lane.getObjectType() == ObjectKind.COLLECTIBLE) {
                                collectibleLane = lane;
                                break;
                            }
                        }
                        objectType = collectibleLane == null ? ObjectKind.COLLECTIBLE : ObjectKind.OBSTACLE;
                    } else {
                        objectType = ObjectKind.OBSTACLE;
                    }
                    if (objectType == ObjectKind.COLLECTIBLE) {
                        List<CollectableItem> collectibles = owner.getViewModel().collectibleItems.getValue();
                        if (collectibles != null) {
                            // taskProgress indexes the collectible list, and getOrNull returns
                            // null past the end. For example, progress 3 with three items shows no
                            // view, but the next tick is still posted.
                            CollectableItem collectible = CollectionsKt.getOrNull(collectibles, owner.getViewModel().taskProgress);
                            if (collectible != null) {
                                container.showChild(objectType, owner.createCollectibleView(collectible));
                            }
                        }
                    } else {
                        List<CollectableItem> obstacles = owner.getViewModel().getDestructiveItems().getValue();
                        if (obstacles != null) {
                            // Obstacles are drawn uniformly from the destructive items,
                            // independent of task progress.
                            CollectableItem obstacle = CollectionsKt.random(obstacles, Random.Default);
                            if (obstacle != null) {
                                container.showChild(objectType, owner.createCollectibleView(obstacle));
                            }
                        }
                    }
                    Handler handler = owner.getHandler();
                    Runnable runnable = owner.animRunnable;
                    if (runnable != null) {
                        int ordinal = owner.getViewModel().getMechanics().ordinal();
                        long delay;
                        // Mechanics ordinal 0 waits 1000–2000 ms and ordinal 1 waits 1500–2500 ms,
                        // with both bounds inclusive; any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            delay = RangesKt.random(new LongRange(1500L, 2500L), Random.Default);
                        } else {
                            delay = RangesKt.random(new LongRange(1000L, 2000L), Random.Default);
                        }
                        handler.postDelayed(runnable, delay);
                    } else {
                        // animRunnable must be set before a tick gets this far; otherwise this
                        // throws the Kotlin uninitialized-property exception.
                        Intrinsics.throwUninitializedPropertyAccessException("animRunnable");
                        throw null;
                    }
                }
            }
        }
    }
}
