package com.ralrorix.game.ui.missingsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.core.state.ActivityHolder;
import app.core.state.TracingCallback;
import app.ui.binding3.TwinAnimationBinding;
import app.ui.missingsound.factory.MissingSoundDragListener;
import app.ui.missingsound.factory.MissingSoundFragmentFactory;
import app.ui.missingsound.factory.MissingSoundPresenterFactory;
import com.ralrorix.core.domain.model.MissingSound;
import com.ralrorix.zallenor.ZallenorApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The missing-sound game, made as the game host makes it: a wrong sound is not counted, the missing one is. */
@RunWith(RobolectricTestRunner.class)
public class MissingSoundFragmentTest {
    @Test
    public void droppingTheMissingSoundCompletesTheActivity() {
        MissingSound question = new MissingSound("c t", "cat", null, Arrays.asList("o", "a", "u"), "Find the sound");
        question.setId("ms-1");
        ActivityHolder.INSTANCE.setActivities(Collections.singletonList(question));

        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        MissingSoundFragment fragment = (MissingSoundFragment) new MissingSoundFragmentFactory(
                new MissingSoundPresenterFactory(app.appComponent.dataRepositoryProvider),
                app.appComponent.textToSpeechProvider, app.appComponent.ttsProvider,
                app.appComponent.trackEventHelper).get();
        Bundle args = new Bundle();
        args.putString("id", "ms-1");
        fragment.setArguments(args);
        List<Integer> scores = new ArrayList<>();
        List<Boolean> completed = new ArrayList<>();
        fragment.bindContentItem(new TracingCallback() {
            @Override
            public void onProgressSaved(String activityPath, int score, boolean isCompleteAttempt, Long duration) {
                scores.add(score);
                completed.add(isCompleteAttempt);
            }

            @Override
            public void onDismissed() {
            }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.custom);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        TwinAnimationBinding binding = (TwinAnimationBinding) fragment.viewLifeCycleHelper.value;
        assertEquals(3, binding.container.getChildCount());
        MissingSoundDragListener target = new MissingSoundDragListener(fragment);
        target.onDrag(binding.container, drop("o"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, scores.size());
        assertEquals(2, fragment.getViewModel().totalCount);

        target.onDrag(binding.container, drop("a"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(1), scores);
        assertTrue(completed.get(0));
        assertEquals(1, fragment.getViewModel().correctCount);
    }

    private static DragEvent drop(String text) {
        ClipData clip = new ClipData(text, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(text));
        return DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, null, clip.getDescription(), clip,
                null, null, true);
    }
}
