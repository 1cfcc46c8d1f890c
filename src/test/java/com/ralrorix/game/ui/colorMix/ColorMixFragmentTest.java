/*
 * Builds ColorMixFragment through ColorMixFragmentProvider and drives it with ColorMixDragListener
 * drops. The question is placed in ActivityHolder under the id that the fragment's arguments name.
 * A TracingCallback collects the scores passed to onProgressSaved, and the fragment is added to a
 * bare FragmentActivity. A drop of a colour other than the question's first colour must leave no
 * score and no tint. A drop of that colour, written in lower case, must add one score and tint the
 * icon with it.
 */
package com.ralrorix.game.ui.colorMix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.core.state.ActivityHolder;
import app.core.state.TracingCallback;
import app.provider.ColorMixDragListener;
import app.provider.ColorMixFragmentProvider;
import app.provider.PaintViewModelProvider;
import com.ralrorix.core.domain.model.ColorMix;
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

/** The colour-mix game, made as the host makes it: a wrong colour is not counted, the mixed one is. */
@RunWith(RobolectricTestRunner.class)
public class ColorMixFragmentTest {
    @Test
    public void droppingTheMixedColourCompletesTheActivity() {
        // The first argument is the colour a correct drop must match; the last list holds the
        // three choices the adapter shows.
        ColorMix question = new ColorMix("#FFA500", Arrays.asList("#FF0000", "#FFFF00"),
                Arrays.asList("#00FF00", "#FFA500", "#800080"), false);
        question.setId("mix-1");
        // Filled before the fragment is created and attached; the id mix-1 matches the id argument
        // below.
        ActivityHolder.INSTANCE.setActivities(Collections.singletonList(question));

        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        ColorMixFragment fragment = (ColorMixFragment) new ColorMixFragmentProvider(
                new PaintViewModelProvider(app.appComponent.dataRepositoryProvider)).get();
        Bundle args = new Bundle();
        args.putString("id", "mix-1");
        fragment.setArguments(args);
        List<Integer> scores = new ArrayList<>();
        // Bound before the fragment is attached, so no progress report is missed.
        fragment.bindContentItem(new TracingCallback() {
            @Override
            public void onProgressSaved(String activityPath, int score, boolean isCompleteAttempt, Long duration) {
                scores.add(score);
            }

            @Override
            public void onDismissed() {
            }
        });

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container gets a fixed id so the transaction can add the fragment into it. commitNow
        // adds it synchronously, and the looper run lets posted view work finish.
        container.setId(android.R.id.custom);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals(3, fragment.getAdapterLazy().getValue().getItemCount());
        ColorMixDragListener target = new ColorMixDragListener(fragment);
        // The listener gets the fragment's icon as the drop target and an event built by drop.
        target.onDrag(fragment.getBinding().icon, drop("#00FF00"));
        assertEquals(0, scores.size());
        assertNull(fragment.getBinding().icon.getImageTintList());

        // Written in lower case, so the match must ignore case. The looper run lets the resulting
        // progress report and tint take place.
        target.onDrag(fragment.getBinding().icon, drop("#ffa500"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, scores.size());
        assertNotNull(fragment.getBinding().icon.getImageTintList());
        // 0xFFFFA500 is the question's colour with a full alpha byte in front.
        assertEquals(0xFFFFA500, fragment.getBinding().icon.getImageTintList().getDefaultColor());
    }

    /**
     * A drop event at (0, 0), with result true, whose clip carries the hex text as a single
     * plain-text item.
     */
    private static DragEvent drop(String hexCode) {
        ClipData clip = new ClipData(hexCode, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN},
                new ClipData.Item(hexCode));
        return DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, null, clip.getDescription(), clip,
                null, null, true);
    }
}
