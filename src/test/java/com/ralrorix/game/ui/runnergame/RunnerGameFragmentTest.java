/*
 * Opens RunnerGameFragment from the Race and Run list and waits until gameObjects holds lanes and
 * the first load state is LOADED. On the first lane it shows an OBSTACLE view and runs a
 * RunnerOutcomeRunnable by hand three times, checking the lives shown and the game over screen
 * after each. Its button must restore three lives. Two COLLECTIBLE outcomes then move the first
 * collectible item from its first value to pear, and then to the stars and the completion at the
 * server. All outcomes reach the fragment only through these runnables, not through real movement.
 */
package com.ralrorix.game.ui.runnergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.game.model.LoadState;
import app.game.runner.callbacks.ObjectKind;
import app.game.runner.callbacks.RunnerOutcomeRunnable;
import app.instruction.SlidingPanel;
import app.ui.binding3.GameOverlayBinding;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The stand-in's runner, tapped on the games list ("Race and Run"): each obstacle the runner meets costs
 * a life, the third ends the run with the game over screen, and closing that screen starts the run again
 * with all lives; the first objective's apple goes on to the second, whose pear ends the game with stars and
 * its event at the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RunnerGameFragmentTest {
    @Test
    public void theThirdObstacleEndsTheRunWithGameOver() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            RunnerGameFragment runner = (RunnerGameFragment) OpenedGames.fromList("Race and Run", "Run: Apples");
            // The run is ready once its lanes are laid out and its task's images and animations have loaded.
            for (int waited = 0; waited < 500 && (runner.gameObjects.isEmpty()
                    || runner.getViewModel().getLoadStates().getValue().get(0) != LoadState.LOADED); waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            // The overlay binding is read only after loading, from viewLifeCycleHelper.value.
            GameOverlayBinding screen = (GameOverlayBinding) runner.viewLifeCycleHelper.value;
            // The run starts with three lives.
            assertEquals("3", screen.livesTv.getText().toString());

            // Every outcome in this test uses the first lane.
            SlidingPanel lane = runner.gameObjects.get(0);
            for (int hit = 1; hit <= 3; hit++) {
                // A fresh plain View is shown as the obstacle for each hit.
                lane.showChild(ObjectKind.OBSTACLE, new View(runner.requireContext()));
                new RunnerOutcomeRunnable(lane, runner).run();
                // Traced values: hit 1 shows 2, hit 2 shows 1, hit 3 shows 0.
                assertEquals(String.valueOf(3 - hit), screen.livesTv.getText().toString());
                // The game over screen (getTalkManager) must be absent after hits 1 and 2 and
                // added only after hit 3.
                assertEquals(hit == 3, runner.getTalkManager().isAdded());
            }

            // Closing the game over screen through its button resets the lives at once, with no
            // idling in between.
            runner.getTalkManager().requireView().findViewById(com.ralrorix.zallenor.R.id.button).performClick();
            assertEquals("3", screen.livesTv.getText().toString());

            // The first objective's apple goes on to the second objective, whose pear ends the game.
            StarEarnedModal stars = ((FragmentDetailActivity) runner.requireActivity()).getStarEarnedModal();
            // Same lane, now with a collectible; this is the first objective's apple.
            lane.showChild(ObjectKind.COLLECTIBLE, new View(runner.requireContext()));
            new RunnerOutcomeRunnable(lane, runner).run();
            // Waits up to 100 tries, 100 ms apart, for the first collectible item's value to
            // become pear.
            for (int waited = 0; waited < 100 && !"pear".equals(runner.getViewModel().collectibleItems.getValue().get(0).getValue()); waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals("pear", runner.getViewModel().collectibleItems.getValue().get(0).getValue());
            // Reaching the second objective alone does not end the game.
            assertFalse(stars.isAdded());
            lane.showChild(ObjectKind.COLLECTIBLE, new View(runner.requireContext()));
            new RunnerOutcomeRunnable(lane, runner).run();
            // The second collectible must add the stars within the same 10 s bound.
            for (int waited = 0; waited < 100 && !stars.isAdded(); waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertTrue(stars.isAdded());
            // Checked against the server that is still running, before finally stops it.
            assertTrue(OpenedGames.completedAtServer());
        } finally {
            server.stop();
        }
    }
}
