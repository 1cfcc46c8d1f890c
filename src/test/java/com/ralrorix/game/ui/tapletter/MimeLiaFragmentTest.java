package com.ralrorix.game.ui.tapletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.core.state.ActivityHolder;
import app.core.state.TracingCallback;
import app.mimelia.listeners.MimeLiaFragmentProvider;
import app.mimelia.listeners.MimeLiaPresenterProvider;
import app.mimelia.listeners.MimeLiaViewModel;
import app.ui.binding3.DualListSimpleBinding;
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum;
import com.ralrorix.core.domain.model.completeword.AudioTypeModel;
import com.ralrorix.core.domain.model.mimelia.MimeLiaCharacter;
import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption;
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel;
import com.ralrorix.core.domain.model.mimelia.MimeLiaTask;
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

/** Tap the letter, made as the game host makes it: both letters tapped bring the pictures; a wrong one is a miss, the right one ends the game. */
@RunWith(RobolectricTestRunner.class)
public class MimeLiaFragmentTest {
    @Test
    public void tappingTheLettersThenTheRightPictureFinishesTheGame() throws InterruptedException {
        List<MimeLiaCharacter> letters = Arrays.asList(letter("c"), letter("a"));
        List<MimeLiaImageOption> pictures = Arrays.asList(
                new MimeLiaImageOption(false, Collections.emptyMap()), new MimeLiaImageOption(true, Collections.emptyMap()));
        MimeLiaTask task = new MimeLiaTask(letters, pictures, tts("cat"), Collections.<AudioTypeModel>emptyList());
        MimeLiaModel game = new MimeLiaModel(Collections.singletonList(task));
        game.setId("ml-1");
        ActivityHolder.INSTANCE.setActivities(Collections.singletonList(game));

        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        MimeLiaFragment fragment = (MimeLiaFragment) new MimeLiaFragmentProvider(
                new MimeLiaPresenterProvider(app.appComponent.analyticsProvider, app.appComponent.dataRepositoryProvider),
                app.appComponent.textToSpeechProvider, app.appComponent.ttsProvider,
                app.appComponent.trackEventHelper).get();
        Bundle args = new Bundle();
        args.putString("id", "ml-1");
        fragment.setArguments(args);
        List<Boolean> completed = new ArrayList<>();
        fragment.bindContentItem(new TracingCallback() {
            @Override
            public void onProgressSaved(String activityPath, int score, boolean isCompleteAttempt, Long duration) {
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
        DualListSimpleBinding binding = (DualListSimpleBinding) fragment.viewLifeCycleHelper.value;
        RecyclerView characters = binding.rightList;
        for (int i = 0; i < 200 && characters.getChildCount() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, characters.getChildCount());
        assertEquals(0, binding.leftList.getChildCount());

        characters.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        characters.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView options = binding.leftList;
        assertTrue(fragment.isFinished);
        assertEquals(2, options.getChildCount());

        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, completed.size());
        assertEquals(1, fragment.getViewModel().getPosition());

        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(true), completed);
        assertTrue(fragment.getViewModel().repository.getPreferences().getBooleanItem(MimeLiaViewModel.JUMP_TUTORIAL));
    }

    private static MimeLiaCharacter letter(String text) {
        return new MimeLiaCharacter(text, tts(text));
    }

    private static AudioTypeModel tts(String text) {
        return new AudioTypeModel(AudioDestinationEnum.TTS.getValue(), text);
    }
}
