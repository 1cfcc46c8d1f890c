package com.ralrorix.zallenor.ui.learningpath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The learning path screen, opened as home's learning path tile opens it: the path type's paths fill
 * the age group picker, and the child's age group's path is shown.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressActivityTest {
    @Test
    public void showsThePathOfTheChildsAgeGroup() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The app starts as always: the splash keeps the device's user and child (no birth date: nursery).
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);

            Intent intent = new Intent(app, ProgressActivity.class)
                    .putExtra("learning_path_id", "phonics")
                    .putExtra("learning_path_title", "Phonics");
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();
            for (int waited = 0; waited < 100 && activity.viewModel.learningPathLiveData.getValue() == null; waited++) {
                idle();
            }
            idle();
            LearningPath shown = activity.viewModel.learningPathLiveData.getValue();
            assertEquals("path-nursery", shown.getId());
            assertEquals(shown, activity.journeyAdapter.getLearningPath());
            TextView title = activity.getBinding().headerBox.findViewById(R.id.title_text);
            assertEquals("Phonics", title.getText().toString());
            SpinnerAdapter ageGroups = activity.getBinding().ageGroupSpinner.getAdapter();
            assertEquals(2, ageGroups.getCount());
            assertEquals("Nursery & below", ageGroups.getItem(0));
            assertEquals("LKG", ageGroups.getItem(1));
        } finally {
            server.stop();
        }
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
