/*
 * Opens MimeLiaFragment from the Word Games list and waits for two letters in rightList while
 * leftList is still empty. Tapping both letters brings two pictures into leftList. Tapping the
 * picture at position 0 is a miss that leaves the view model's position at 1 and shows no stars.
 * Tapping the one at position 1 ends the game with stars and sets the JUMP_TUTORIAL preference to
 * true.
 */
package com.ralrorix.game.ui.tapletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.mimelia.listeners.MimeLiaViewModel;
import app.ui.binding3.DualListSimpleBinding;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** Tap the letter (the stand-in's c, a), tapped on the games list: both letters tapped bring the pictures; a wrong one is a miss, the right one ends the game with stars. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MimeLiaFragmentTest {
    @Test
    public void tappingTheLettersThenTheRightPictureEndsTheGame() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            MimeLiaFragment fragment = (MimeLiaFragment) OpenedGames.fromList("Word Games", "Tap the Letters: CA");
            DualListSimpleBinding binding = (DualListSimpleBinding) fragment.viewLifeCycleHelper.value;
            RecyclerView characters = binding.rightList;
            // Waits for both letters, up to 500 tries of 100 ms each.
            for (int waited = 0; waited < 500 && characters.getChildCount() < 2; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals(2, characters.getChildCount());
            // No pictures are listed before any letter is tapped.
            assertEquals(0, binding.leftList.getChildCount());
            StarEarnedModal stars = ((FragmentDetailActivity) fragment.requireActivity()).getStarEarnedModal();

            // Letters are tapped in adapter order, with one second of idling after each, before
            // the pictures are read.
            characters.findViewHolderForAdapterPosition(0).itemView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            characters.findViewHolderForAdapterPosition(1).itemView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            RecyclerView options = binding.leftList;
            // Both pictures must be laid out, since findViewHolderForAdapterPosition below returns
            // null for positions that are not.
            assertEquals(2, options.getChildCount());

            options.findViewHolderForAdapterPosition(0).itemView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertFalse(stars.isAdded());
            // After the miss the position reads 1.
            assertEquals(1, fragment.getViewModel().getPosition());

            options.findViewHolderForAdapterPosition(1).itemView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertTrue(stars.isAdded());
            // Read through the view model's repository preferences once the game has ended.
            assertTrue(fragment.getViewModel().repository.getPreferences().getBooleanItem(MimeLiaViewModel.JUMP_TUTORIAL));
        } finally {
            server.stop();
        }
    }
}
