/*
 * Signs up a four-year-old through OnboardingTest.signUp, opens MissingSoundFragment from the Word
 * Games list and waits for three children in its container. It then feeds ACTION_DROP events
 * straight to a MissingSoundDragListener built on the fragment, so no real drag is needed.
 * Dropping o leaves correctCount at 0 and shows no stars. Dropping a raises the count to 1, adds
 * the StarEarnedModal and records the completion at the server.
 */
package com.ralrorix.game.ui.missingsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import app.ui.binding3.TwinAnimationBinding;
import app.ui.missingsound.factory.MissingSoundDragListener;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import com.ralrorix.zallenor.ui.childProfile.OnboardingTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * Missing sound (the stand-in's "c t"), tapped on the games list after a sign-up with a four-year-old: a wrong sound is not
 * counted, the missing one ends the game with stars and its event at the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MissingSoundFragmentTest {
    @Test
    public void droppingTheMissingSoundEndsTheGame() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The sign-up runs against the server started just above, before the game opens.
            OnboardingTest.signUp(RuntimeEnvironment.getApplication(), server, "+919876505403", 4);
            MissingSoundFragment fragment = (MissingSoundFragment) OpenedGames.fromList("Word Games", "Find the Sound: CAT");
            TwinAnimationBinding binding = (TwinAnimationBinding) fragment.viewLifeCycleHelper.value;
            for (int waited = 0; waited < 500 && binding.container.getChildCount() < 3; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            // Fails here if the container never reached three children during the 50 s wait.
            assertEquals(3, binding.container.getChildCount());
            StarEarnedModal stars = ((FragmentDetailActivity) fragment.requireActivity()).getStarEarnedModal();
            // The listener is constructed by the test and called directly instead of being
            // attached to a view.
            MissingSoundDragListener target = new MissingSoundDragListener(fragment);

            target.onDrag(binding.container, drop("o"));
            OpenedGames.idle(Duration.ofSeconds(3));
            // A wrong sound must not change correctCount and must not end the game.
            assertEquals(0, fragment.getViewModel().correctCount);
            assertFalse(stars.isAdded());

            target.onDrag(binding.container, drop("a"));
            OpenedGames.idle(Duration.ofSeconds(3));
            // The one right drop is enough: the count goes from 0 to 1 and the stars show.
            assertEquals(1, fragment.getViewModel().correctCount);
            assertTrue(stars.isAdded());
            assertTrue(OpenedGames.completedAtServer());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a drop whose clip carries text as plain text, with text as both the label and the
     * single item.
     */
    private static DragEvent drop(String text) {
        ClipData clip = new ClipData(text, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(text));
        // Only the action, the description and the clip carry values; the other arguments are
        // zero, null or true.
        return DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, null, clip.getDescription(), clip,
                null, null, true);
    }
}
