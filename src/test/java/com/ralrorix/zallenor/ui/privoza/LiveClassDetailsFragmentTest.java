package com.ralrorix.zallenor.ui.privoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import app.batch.adapter.BatchAdapter;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * A live course's details in the parent zone, opened on the course's id as the live classes screen
 * and the course links pass it ("course_id"): the course's package details list its batches open for
 * booking from the server stand-in. The parent zone shows no live class section of its own (first-commit
 * PrivoZaSection), so the test adds the details to it, their host.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveClassDetailsFragmentTest {
    @Test
    public void aCoursesDetailsListItsBatches() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);

            PrivoZaActivity activity = Robolectric.buildActivity(PrivoZaActivity.class, new Intent(app, PrivoZaActivity.class))
                    .setup().get();
            Bundle arguments = new Bundle();
            arguments.putString("course_id", "maths-starter");
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.parents_profile_fragment_container, LiveClassDetailsFragment.class, arguments,
                            LiveClassDetailsFragment.class.getName())
                    .commitNow();
            LiveClassDetailsFragment details = (LiveClassDetailsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(LiveClassDetailsFragment.class.getName());
            LiveClassPackageDetailsFragment course = (LiveClassPackageDetailsFragment) details.getChildFragmentManager()
                    .findFragmentByTag(LiveClassPackageDetailsFragment.class.getName());
            assertNotNull("the course's details are not shown", course);

            for (int waited = 0; waited < 100 && (course.getViewModel().courseDetails.getValue() == null
                    || course.getBatchAdapter().getBatches().isEmpty()); waited++) {
                idle();
            }
            BatchAdapter batches = course.getBatchAdapter();
            // The Saturday batch is full (6 of 6 seats): only batches open for booking are offered.
            assertEquals(1, batches.getBatches().size());
            assertEquals("batch-maths-mw", batches.getBatches().get(0).getId());
            assertEquals("Maths Starter (8 live classes)", course.getBinding().courseName.getText().toString());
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
