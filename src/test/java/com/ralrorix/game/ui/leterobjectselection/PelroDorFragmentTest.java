/*
 * Opens PelroDorFragment from the Word Games list, waits for three object views in rvImageList and
 * checks that the title shows A. It taps positions 1 and 0 and expects no stars after 3 s. It then
 * taps position 2 and expects the StarEarnedModal to be added and an attempt count of 3, one for
 * each tap.
 */
package com.ralrorix.game.ui.leterobjectselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding3.InstructionListBinding;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** Letter and object selection (the stand-in's A), tapped on the games list: a wrong object is not enough, both right ones end the game with stars. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PelroDorFragmentTest {
    @Test
    public void pickingEveryRightObjectEndsTheGame() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            PelroDorFragment fragment = (PelroDorFragment) OpenedGames.fromList("Word Games", "Things with A");
            // The binding is read from viewLifeCycleHelper.value and cast, so the cast fails if
            // the fragment's view uses another binding.
            InstructionListBinding binding = (InstructionListBinding) fragment.viewLifeCycleHelper.value;
            RecyclerView objects = binding.rvImageList;
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so all three children must exist before any tap.
            for (int waited = 0; waited < 500 && objects.getChildCount() < 3; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals("A", binding.title.getText().toString());
            StarEarnedModal stars = ((FragmentDetailActivity) fragment.requireActivity()).getStarEarnedModal();

            objects.findViewHolderForAdapterPosition(1).itemView.performClick();
            objects.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Three seconds lets whatever follows a tap run before stars are checked.
            OpenedGames.idle(Duration.ofSeconds(3));
            assertFalse(stars.isAdded());

            objects.findViewHolderForAdapterPosition(2).itemView.performClick();
            OpenedGames.idle(Duration.ofSeconds(3));
            assertTrue(stars.isAdded());
            // Every tap is counted, including the wrong one: 2 + 1 = 3.
            assertEquals(3, fragment.getViewModel().getAttemptCount());
        } finally {
            server.stop();
        }
    }
}
