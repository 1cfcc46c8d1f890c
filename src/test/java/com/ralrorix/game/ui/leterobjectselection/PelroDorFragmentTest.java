package com.ralrorix.game.ui.leterobjectselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.core.state.ActivityHolder;
import app.core.state.TracingCallback;
import app.pelrodor.listeners.LetterSelectionPresenterProvider;
import app.pelrodor.listeners.PelroDorFragmentProvider;
import app.ui.binding3.InstructionListBinding;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel;
import com.ralrorix.core.domain.model.pelrodor.PelroDorPart;
import com.ralrorix.core.domain.model.pelrodor.PelroDorTask;
import com.ralrorix.zallenor.ZallenorApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Letter and object selection, made as the game host makes it: a wrong object is not enough, both right ones finish it. */
@RunWith(RobolectricTestRunner.class)
public class PelroDorFragmentTest {
    @Test
    public void pickingEveryRightObjectFinishesTheGame() throws InterruptedException {
        List<PelroDorPart> options = Arrays.asList(part(true), part(false), part(true));
        PelroDorTask task = new PelroDorTask("A", Collections.<AudioTypeModel>emptyList(), new AudioTypeModel(), options);
        PelroDorModel game = new PelroDorModel(Collections.singletonList(task), "A");
        game.setId("pd-1");
        ActivityHolder.INSTANCE.setActivities(Collections.singletonList(game));

        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        PelroDorFragment fragment = (PelroDorFragment) new PelroDorFragmentProvider(
                new LetterSelectionPresenterProvider(app.appComponent.dataRepositoryProvider),
                app.appComponent.textToSpeechProvider, app.appComponent.ttsProvider,
                app.appComponent.trackEventHelper).get();
        Bundle args = new Bundle();
        args.putString("id", "pd-1");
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
        RecyclerView objects = ((InstructionListBinding) fragment.viewLifeCycleHelper.value).rvImageList;
        for (int i = 0; i < 200 && objects.getChildCount() < 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("A", ((InstructionListBinding) fragment.viewLifeCycleHelper.value).title.getText().toString());
        assertEquals(3, objects.getChildCount());

        objects.findViewHolderForAdapterPosition(1).itemView.performClick();
        objects.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, scores.size());

        objects.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(1), scores);
        assertTrue(completed.get(0));
        assertEquals(3, fragment.getViewModel().getAttemptCount());
    }

    private static PelroDorPart part(boolean correct) {
        return new PelroDorPart(correct, new AudioTypeModel(), Collections.emptyMap());
    }
}
