/*
 * Plays the Complete the Word game reached through OpenedGames.fromList with a StandInServer
 * running. Letters are dropped on the word's blanks through DragHandler, as a drag would drop
 * them. The test reads the board binding from the fragment's viewLifeCycleHelper and waits until
 * the third blank is laid out. It then checks the attempt count, FragmentDetailActivity's stars
 * modal and the shown word as first CAT and then DOG are filled. blanks and drop are public so
 * other tests can find a host's word game and drop letters on it the same way.
 */
package com.ralrorix.game.ui.completeword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.completeword.DragHandler;
import app.completeword.QuestionViewHolder;
import app.ui.binding3.GameBoardBinding;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import com.ralrorix.zallenor.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.server.StandInServer;

/**
 * Complete the word (the stand-in's CAT), tapped on the games list: the word's blanks are shown; a wrong letter
 * dropped on a blank is only an attempt, the right letters on every blank give stars; closing them goes on to the
 * game's next word, whose right letters end the game with stars.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CompleteTheWordFragmentTest {
    @Test
    public void theRightLettersOnEveryBlankEndTheGame() throws Exception {
        // The stars modal plays its sound through a MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            CompleteTheWordFragment game = (CompleteTheWordFragment) OpenedGames.fromList("Word Games", "Complete the Word: CAT");
            GameBoardBinding board = (GameBoardBinding) game.viewLifeCycleHelper.value;
            RecyclerView blanks = board.list;
            // Waits up to 500 idle rounds until position 2, the third blank, has a view holder,
            // since drop needs one for each blank it uses.
            for (int waited = 0; waited < 500 && blanks.findViewHolderForAdapterPosition(2) == null; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            assertEquals("CAT", board.wordText.getText().toString());
            StarEarnedModal stars = ((FragmentDetailActivity) game.requireActivity()).getStarEarnedModal();

            // T belongs at position 2, not 0, so this drop counts as one attempt and gives no
            // stars.
            drop(blanks, 0, "T");
            assertEquals(1, game.getViewModel().getAttemptCount());
            assertFalse(stars.isAdded());

            // With C and A in place, the stars still wait for the last blank.
            drop(blanks, 0, "C");
            drop(blanks, 1, "A");
            assertFalse(stars.isAdded());
            drop(blanks, 2, "T");
            // Each round advances the looper by a whole second, up to 100 rounds, until the modal
            // is added.
            for (int waited = 0; waited < 100 && !stars.isAdded(); waited++) {
                OpenedGames.idle(Duration.ofSeconds(1));
            }
            assertTrue(stars.isAdded());

            // The game's second word: closing the stars goes on to it, and its right letters end the game.
            for (int waited = 0; waited < 100 && !"DOG".equals(board.wordText.getText().toString()); waited++) {
                // Advances the looper a second at a time until the board shows DOG.
                OpenedGames.idle(Duration.ofSeconds(1));
            }
            assertEquals("DOG", board.wordText.getText().toString());
            drop(blanks, 0, "D");
            drop(blanks, 1, "O");
            drop(blanks, 2, "G");
            for (int waited = 0; waited < 100 && !stars.isAdded(); waited++) {
                OpenedGames.idle(Duration.ofSeconds(1));
            }
            // The same modal instance is checked again for the second word's stars.
            assertTrue(stars.isAdded());
        } finally {
            server.stop();
        }
    }

    /** The word game's blanks once [host] shows the game, its first three laid out. */
    public static RecyclerView blanks(FragmentActivity host) throws InterruptedException {
        // First waits, up to 300 rounds, for frag_container to hold a CompleteTheWordFragment
        // whose view binding is set; earlier rounds may find another fragment or none.
        RecyclerView blanks = null;
        for (int waited = 0; waited < 300 && blanks == null; waited++) {
            OpenedGames.idle(Duration.ofMillis(100));
            Fragment step = host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            if (step instanceof CompleteTheWordFragment && ((CompleteTheWordFragment) step).viewLifeCycleHelper.value != null) {
                blanks = ((GameBoardBinding) ((CompleteTheWordFragment) step).viewLifeCycleHelper.value).list;
            }
        }
        // Then waits for the third blank's view holder, as the test above does.
        for (int waited = 0; waited < 500 && blanks.findViewHolderForAdapterPosition(2) == null; waited++) {
            OpenedGames.idle(Duration.ofMillis(100));
        }
        return blanks;
    }

    /** Drops [letter] on the word's blank at [position], as a drag from the letters ends there. */
    public static void drop(RecyclerView blanks, int position, String letter) throws InterruptedException {
        ClipData clip = new ClipData(letter, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(letter));
        // The holder at that position must exist; a new DragHandler for it receives the drop just
        // as it would from a drag ending on the blank.
        QuestionViewHolder blank = (QuestionViewHolder) blanks.findViewHolderForAdapterPosition(position);
        new DragHandler(blank).onDrag(blank.itemView, DragEvent.obtain(DragEvent.ACTION_DROP,
                0f, 0f, 0f, 0f, 0, null, clip.getDescription(), clip, null, null, true));
        // Four seconds of looper time let the drop's effects run before the caller checks them.
        OpenedGames.idle(Duration.ofSeconds(4));
    }
}
