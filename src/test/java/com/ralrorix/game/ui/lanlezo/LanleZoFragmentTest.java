/*
 * Drives LanleZoFragment with a server started for each test. The first test opens Colour the Cat
 * from the Colouring list and presses startTimeView before any colouring, expecting no
 * StarEarnedModal. It then touches the middle of the ColoringView, saves through saveButton and
 * the download-share modal's button, and checks the JPEG insert and the written bytes. Pressing
 * startTimeView again must then bring the stars and the completion at the server. The second test
 * builds a copy of the loaded LanleZo with an empty page list and plays it directly.
 */
package com.ralrorix.game.ui.lanlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import app.lanlezo.ColoringView;
import com.ralrorix.core.domain.model.lanlezo.LanleZo;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;
import com.ralrorix.game.ui.OpenedGames;
import com.ralrorix.zallenor.R;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowContentResolver;
import standin.server.StandInServer;

/**
 * The colouring book (the stand-in's cat), tapped on the games list: done with nothing filled gives no stars; a
 * filled page is saved to the pictures as a JPEG, and done then gives stars and the game's event at the server.
 * A book that comes with no pages opens with its crayons, and without a page to load.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanleZoFragmentTest {
    @Test
    public void aFilledPageEndsTheGameWithStars() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            LanleZoFragment book = (LanleZoFragment) OpenedGames.fromList("Colouring", "Colour the Cat");
            // The page view is created only after the game's data loads, so the test waits for
            // getColorPage to be non-null before using it.
            for (int waited = 0; waited < 500 && book.getColorPage() == null; waited++) {
                OpenedGames.idle(Duration.ofMillis(100));
            }
            StarEarnedModal stars = ((FragmentDetailActivity) book.requireActivity()).getStarEarnedModal();
            // Pressed while nothing is filled; after a second of idling no stars may show.
            book.getBinding().startTimeView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertFalse(stars.isAdded());

            ColoringView page = book.getColorPage();
            // A view that was never laid out has zero size, so laying it out at 100 by 100 puts
            // the touch at (50, 50) inside the page.
            page.layout(0, 0, 100, 100);
            // Arguments are downTime 0, eventTime 0, ACTION_DOWN, x 50, y 50 and meta state 0;
            // only a down event is sent.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
            // Saved: a JPEG inserted in the pictures, its bytes written to the first picture's stream.
            ShadowContentResolver pictures = shadowOf(book.requireContext().getContentResolver());
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            // Registered before saving, so whatever the save writes to item 1 of the external
            // images collection ends up in written.
            pictures.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
            book.getBinding().saveButton.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            // The insert and the bytes are checked only after the modal's button is tapped.
            book.getDownloadShareModal().requireView().findViewById(R.id.button).performClick();
            // Reads the first insert the resolver recorded; its MIME type must be image/jpeg.
            assertEquals("image/jpeg", pictures.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
            assertTrue(written.size() > 0);
            // This is the same control as the first press, but the page is now filled, so it must
            // add the stars.
            book.getBinding().startTimeView.performClick();
            OpenedGames.idle(Duration.ofSeconds(1));
            assertTrue(stars.isAdded());
            // Relies on the server that is still running to have received the game's event.
            assertTrue(OpenedGames.completedAtServer());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBookWithNoPagesOpens() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            LanleZo cat = (LanleZo) OpenedGames.load("category-colour", LanleZo.class);
            // The copy gets the empty page list, and the cat's id, parent id and title are set on
            // it explicitly, so the played game carries the same identity.
            LanleZo noPages = cat.copy(Collections.emptyList());
            noPages.setId(cat.getId());
            noPages.setParentId(cat.getParentId());
            noPages.setTitle(cat.getTitle());
            // Played without going through the list, so nothing else supplies pages.
            LanleZoFragment book = (LanleZoFragment) OpenedGames.play(noPages);
            assertNotNull(book.getBinding());
            // A crayon is selected even though no page exists to colour.
            assertNotNull(book.selectedCrayon);
        } finally {
            server.stop();
        }
    }
}
