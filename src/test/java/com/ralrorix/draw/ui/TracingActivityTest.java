/*
 * Drives TracingActivity through one traced stroke per test. traceL downloads the en-US ink
 * recognition model, gives the view model a single Tracing for "l", lays out the DrawingView,
 * replays a straight stroke as touch events and presses the done button. The first test waits for
 * the view model's percentage to reach 100 and for the stars modal, closes the modal and pushes a
 * badge into getRewardsEarned. The second waits for the fragment's audio player to switch to the
 * try_again sound. Waits mix real sleeps with main-looper runs.
 */
package com.ralrorix.draw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.animation.ViewExtensionsKt;
import app.recognition.ink.InkRecognizerClient;
import app.tracing.ui.TracingViewModel;
import com.google.android.gms.tasks.Task;
import com.ralrorix.core.domain.model.NextTracingActivity;
import com.ralrorix.core.domain.model.RewardsEarned;
import com.ralrorix.core.domain.model.Tracing;
import com.ralrorix.core.domain.model.TracingResource;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The tracing screen, started as the app starts it: the character "l" to trace shows; a straight
 * stroke down, drawn on it and checked with the done button, is recognised as that character, and
 * the tracing is complete; a stroke across is not, and the child hears "try again". The pointer to
 * the done button hides while the child draws and points again 5 s after the last stroke; badges
 * earned that arrive after the stars modal has closed show at once.
 */
@RunWith(RobolectricTestRunner.class)
public class TracingActivityTest {
    @Test
    public void aStrokeDrawnOnTheCharacterIsRecognisedAndCompletesTheTracing() throws Exception {
        // The host's media player plays the stars modal's sound (half a second).
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // A vertical stroke from (200, 40) to (200, 360), down the middle of the 400 by 400
        // drawing view.
        TracingActivity activity = traceL(200f, 40f, 200f, 360f);
        TracingViewModel viewModel = activity.viewModel;
        // The result is awaited with real 50 ms sleeps and main-looper runs, at most 100 rounds
        // (about 5 s), until completion reaches 100.
        for (int i = 0; i < 100 && viewModel.getTracing().getValue().getPercentageCompleted() != 100L; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(100L, viewModel.getTracing().getValue().getPercentageCompleted());
        // Once the tracing is complete, the stars modal is expected to be attached.
        assertTrue(activity.getModal().isAdded());

        // The child closes the stars modal; a badge the server answers with afterwards shows.
        ShadowLooper.idleMainLooper();
        activity.getModal().getView().findViewById(com.ralrorix.zallenor.R.id.close_btn).performClick();
        ShadowLooper.idleMainLooper();
        // After the close click and a looper run the modal must be detached before the badge
        // arrives, which is the case this test covers.
        assertFalse(activity.getModal().isAdded());
        // Delivers one earned badge through the view model's LiveData after the modal has closed;
        // the next looper run lets the activity's observer react.
        viewModel.getRewardsEarned().setValue(new ArrayList<>(Collections.singletonList(new RewardsEarned(
                "parent-1", "child-1", "badge-tracer", "Letter Tracer", "badge", "", false))));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getBadgesDialog().isAdded());
    }

    @Test
    public void aWrongShapeIsNotAcceptedAndTheChildIsAskedToTryAgain() throws Exception {
        // A stroke across is a dash, not the "l" to trace.
        TracingActivity activity = traceL(40f, 200f, 360f, 200f);
        TracingFragment fragment = (TracingFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.ralrorix.zallenor.R.id.draw_frag_container);
        // The letter's own sound plays when it is shown; "try again" replaces it once the stroke is checked.
        android.net.Uri tryAgain = ViewExtensionsKt.rawResourceUri(activity, com.ralrorix.zallenor.R.raw.try_again);
        // Up to 100 rounds of a 50 ms sleep and a looper run, until the player's current item is
        // the try_again resource URI.
        for (int i = 0; i < 100 && !tryAgain.equals(fragment.getAudioPlayer().getCurrentMediaItem().playbackProperties.uri); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(tryAgain, fragment.getAudioPlayer().getCurrentMediaItem().playbackProperties.uri);
        // A rejected stroke must leave completion below 100 and show no stars modal.
        assertNotEquals(100L, activity.viewModel.getTracing().getValue().getPercentageCompleted());
        assertFalse(activity.getModal().isAdded());
    }

    /**
     * The screen with the character "l" to trace (the recognition model downloaded first), one
     * straight stroke drawn from (x0, y0) to (x1, y1) and checked with the done button.
     */
    private static TracingActivity traceL(float x0, float y0, float x1, float y1) throws Exception {
        // The model download is awaited before the activity starts, so the stroke can be
        // recognised when it is checked.
        Task<String> download = new InkRecognizerClient("en-US").getDownloadManager().download();
        waitFor(download);

        ActivityController<TracingActivity> controller = Robolectric.buildActivity(TracingActivity.class).setup();
        TracingActivity activity = controller.get();
        TracingFragment fragment = (TracingFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.ralrorix.zallenor.R.id.draw_frag_container);
        TracingViewModel viewModel = activity.viewModel;

        Tracing letter = new Tracing("tracing-l", "public", "letter_tracing", "l", "#00FF00", "l",
                Collections.emptyList(), true, new Date(), new Date(), 12L, "lowercase-english",
                new TracingResource(), new NextTracingActivity(), new NextTracingActivity());
        // A one-element list; after the looper runs, getTracing holds its only entry.
        viewModel.getTracingList().setValue(Collections.singletonList(letter));
        ShadowLooper.idleMainLooper();
        assertEquals("l", viewModel.getTracing().getValue().getCharacter());
        // The letter to trace shows on the screen.
        assertEquals("l", fragment.getBinding().characterTraceTv.getText().toString());

        DrawingView drawingView = fragment.getBinding().drawingView;
        // The view gets a 400 by 400 frame before any touch, so every coordinate the tests use (40
        // to 360) lies inside it.
        drawingView.layout(0, 0, 400, 400);
        long time = SystemClock.uptimeMillis();
        // All events share one timestamp; only their positions describe the stroke.
        drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Seven MOVE events at eighths of the way between the ends. For the vertical stroke, step
        // 4 gives y = 40 + 320 * 4 / 8 = 200, so the points run 80, 120, … 320 between DOWN at 40
        // and UP at 360.
        for (int step = 1; step < 8; step++) {
            drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 8, y0 + (y1 - y0) * step / 8, 0));
        }
        drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x1, y1, 0));
        // The pointer to the done button stays hidden while the child draws, and points 5 s after the stroke.
        View pointer = fragment.getBinding().tracingDoneBtnPointer;
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, pointer.getVisibility());
        // Runs the tasks that fall due in the next 5 s of looper time, without waiting in real
        // time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, pointer.getVisibility());
        // The done press submits the stroke; callers then wait for its outcome.
        fragment.getBinding().tracingDoneButton.performClick();
        return activity;
    }

    /**
     * Waits up to 100 rounds of a 50 ms sleep plus a main-looper run, then fails unless the task
     * succeeded. A task still running after the last round fails the same assertion.
     */
    private static void waitFor(Task<?> task) throws InterruptedException {
        for (int i = 0; i < 100 && !task.isComplete(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(task.isSuccessful());
    }
}
