package com.ralrorix.draw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import app.recognition.ink.InkRecognizerClient;
import app.tracing.ui.TracingViewModel;
import com.google.android.gms.tasks.Task;
import com.ralrorix.core.domain.model.NextTracingActivity;
import com.ralrorix.core.domain.model.Tracing;
import com.ralrorix.core.domain.model.TracingResource;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tracing screen, started as the app starts it: a straight stroke down, drawn on the character
 * "l" and checked with the done button, is recognised as that character, and the tracing is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class TracingActivityTest {
    @Test
    public void aStrokeDrawnOnTheCharacterIsRecognisedAndCompletesTheTracing() throws Exception {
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
        viewModel.getTracingList().setValue(Collections.singletonList(letter));
        ShadowLooper.idleMainLooper();
        assertEquals("l", viewModel.getTracing().getValue().getCharacter());

        DrawingView drawingView = fragment.getBinding().drawingView;
        drawingView.layout(0, 0, 400, 400);
        long time = SystemClock.uptimeMillis();
        drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200f, 40f, 0));
        for (int y = 80; y < 360; y += 40) {
            drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200f, y, 0));
        }
        drawingView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 200f, 360f, 0));
        fragment.getBinding().tracingDoneButton.performClick();

        for (int i = 0; i < 100 && viewModel.getTracing().getValue().getPercentageCompleted() != 100L; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(100L, viewModel.getTracing().getValue().getPercentageCompleted());
        assertTrue(activity.getModal().isAdded());
    }

    private static void waitFor(Task<?> task) throws InterruptedException {
        for (int i = 0; i < 100 && !task.isComplete(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(task.isSuccessful());
    }
}
