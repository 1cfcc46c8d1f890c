package com.ralrorix.game.ui.lanlezo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.lanlezo.ColoringView;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** The colouring book (the stand-in's cat), tapped on the games list: done with nothing filled gives no stars, done after a fill does. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanleZoFragmentTest {
    @Test
    public void aFilledPageEndsTheGameWithStars() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            LanleZoFragment book = (LanleZoFragment) OpenedGames.fromList("Colouring", "Colour the Cat");
            for (int waited = 0; waited < 500 && book.getColorPage() == null; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            StarEarnedModal stars = ((FragmentDetailActivity) book.requireActivity()).getStarEarnedModal();
            book.getBinding().startTimeView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertFalse(stars.isAdded());

            ColoringView page = book.getColorPage();
            page.layout(0, 0, 100, 100);
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
            book.getBinding().startTimeView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertTrue(stars.isAdded());
        } finally {
            server.stop();
        }
    }
}
