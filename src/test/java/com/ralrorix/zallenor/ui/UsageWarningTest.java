/*
 * Drives the usage-limit path end to end: it stores a last sync time in the app's data repository,
 * sets up the home screen and advances the main looper's clock until the warning activity is
 * started. The check brackets the moment, with no warning after 28 minutes of looper time and a
 * warning intent after two more. That intent then builds UsageWarningActivity, whose title,
 * subtitle and two buttons are read back as text.
 */
package com.ralrorix.zallenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * A child's daily usage limit, as the parent zone saves it: the home screen schedules the usage
 * worker, which the app's worker factory makes, and once the limit has passed it shows the usage
 * warning over the screen in front, in words.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "land")
public class UsageWarningTest {
    @Test
    public void theWarningShowsOnceTheLimitHasPassed() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
            app.dataRepository.setLastSyncTime(30);
            Robolectric.buildActivity(HomeActivity.class).setup();
            // Twenty rounds of real sleep plus looper time, two seconds of looper time in all, let
            // home's background loads and the worker scheduling settle before the clock is moved
            // on.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(28));
            assertNull(warningStarted(app));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            Intent warning = warningStarted(app);
            assertNotNull(warning);

            // It says what has happened, and its buttons say what they do.
            UsageWarningActivity screen = Robolectric.buildActivity(UsageWarningActivity.class, warning).setup().get();
            assertEquals("Time for a break", ((TextView) screen.findViewById(R.id.title)).getText().toString());
            assertEquals("Today's play time is over.", ((TextView) screen.findViewById(R.id.sub_title)).getText().toString());
            assertEquals("Continue", screen.getBinding().continueWatchingBtn.getText().toString());
            assertEquals("Exit", screen.getBinding().exitBtn.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Drains every started-activity intent recorded on the application, skipping other screens,
     * and returns the first one for UsageWarningActivity, or null. Drained intents are gone, so
     * the second call only sees screens started after the first call.
     */
    private static Intent warningStarted(ZallenorApp app) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (UsageWarningActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
