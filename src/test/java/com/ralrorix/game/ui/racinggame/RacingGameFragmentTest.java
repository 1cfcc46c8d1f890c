/*
 * The first test opens Race: Add Up from the Race and Run list, waits for two option views and
 * checks that the first reads 2. It taps frameTop and button, then answers by tapping option 0. It
 * waits until option 0 reads 4, which shows the next race has loaded, and answers again; the stars
 * must then show with stars_number 1. The second test loads the game while the server runs, stops
 * the server, sets URL_PROPERTY and plays the game, waiting for the error modal. optionText reads
 * the label of one option for both the waits and the checks.
 */
package com.ralrorix.game.ui.racinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.di.ServerSettings;
import app.ui.binding3.GameScreenBinding;
import com.ralrorix.core.domain.model.GameActivity;
import com.ralrorix.core.domain.model.racinggame.RacingGameModel;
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
 * The racing game, tapped in the stand-in's "Race and Run" category on the games list: each answer, right or
 * wrong, moves on to the next race (whose resources load after the first's), and the last one ends the
 * game with stars by the count of right and wrong answers. A race whose resources cannot be fetched
 * shows the load failure screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RacingGameFragmentTest {
    @Test
    public void eachAnswerMovesOnAndTheLastEndsWithStars() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            RacingGameFragment race = (RacingGameFragment) OpenedGames.fromList("Race and Run", "Race: Add Up");
            GameScreenBinding screen = (GameScreenBinding) race.viewLifeCycleHelper.value;
            // Waits until at least two option views exist, so optionText at position 0 has
            // something to read.
            for (int waited = 0; waited < 500 && screen.container.getChildCount() < 2; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals("2", optionText(screen.container, 0));
            // Both taps happen before the first answer, followed by a 4 s idle before option 0 is
            // tapped.
            screen.frameTop.performClick();
            screen.button.performClick();
            OpenedGames.idle(Duration.ofSeconds(4));

            screen.container.getChildAt(0).performClick();
            // Polls every 500 ms, up to 500 times, because the second race's resources load only
            // after the first race ends.
            for (int waited = 0; waited < 500 && !"4".equals(optionText(screen.container, 0)); waited++) {
                OpenedGames.idle(Duration.ofMillis(500));
            }
            assertEquals("4", optionText(screen.container, 0));
            StarEarnedModal stars = ((FragmentDetailActivity) race.requireActivity()).getStarEarnedModal();
            // After one answer of two the game has not ended yet.
            assertFalse(stars.isAdded());

            screen.container.getChildAt(0).performClick();
            OpenedGames.idle(Duration.ofSeconds(4));
            assertTrue(stars.isAdded());
            // The star count is read from the modal's arguments; after these two answers it must
            // be 1.
            assertEquals(1, stars.requireArguments().getInt("stars_number"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRaceWhoseResourcesAreNotServedShowsTheLoadFailure() throws Exception {
        StandInServer server = StandInServer.start();
        // Loaded while the server still answers, so only what the fragment fetches afterwards
        // meets no server.
        GameActivity<?> game = OpenedGames.load("category-race", RacingGameModel.class);
        server.stop();
        // No server answers any more: the game's resources are not served (the app keeps a server address).
        System.setProperty(ServerSettings.URL_PROPERTY, "http://127.0.0.1:9/");
        // Played directly with the model that is already loaded; the property above is set before
        // this call so the fragment sees it.
        RacingGameFragment race = (RacingGameFragment) OpenedGames.play(game);
        // Polls up to 500 times, 100 ms apart, for the error modal.
        for (int waited = 0; waited < 500 && !race.getErrorModal().isAdded(); waited++) {
            OpenedGames.idle(Duration.ofMillis(100));
        }
        assertTrue(race.getErrorModal().isAdded());
    }

    /**
     * Takes the option at position as a FrameLayout and reads the text of its second child, a
     * TextView.
     */
    private static String optionText(ViewGroup options, int position) {
        FrameLayout option = (FrameLayout) options.getChildAt(position);
        // Returns an empty string when no child sits at position, so the wait loops can poll
        // before the options exist.
        return option == null ? "" : ((TextView) option.getChildAt(1)).getText().toString();
    }
}
