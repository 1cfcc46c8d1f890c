/*
 * Runs the real home screen under Robolectric with the application created lazily. The test waits
 * for the sync to set RttController.isActive, tracks a watched video, and waits for the campaign's
 * notification. Its static helpers openHomeAndSync, shown and idle are shared with
 * DelayedTriggerCampaignTest in the same package.
 */
package app.rtt.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * A trigger campaign of the server stand-in: the app's open syncs it, and the event it names, tracked by
 * the app's tracker when a video has been watched, shows its push.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TriggerCampaignTest {
    @Test
    public void aWatchedVideoShowsTheCampaignsPush() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ZallenorApp app = openHomeAndSync();

            app.appComponent.trackEventHelper().trackVideoWatched(null, 60, 100, 0, "theme-animals", "Animals", 0, "theme");
            // The app's open also shows the server's missed pushes (push amp): only the campaign's counts here.
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            for (int waited = 0; waited < 100 && shown(manager, "Great watching!") == 0; waited++) {
                idle();
            }
            // Exactly one notification, not one per polling round.
            assertEquals(1, shown(manager, "Great watching!"));
        } finally {
            server.stop();
        }
    }

    /** The app opened on home, which syncs the trigger campaigns from the server stand-in. */
    static ZallenorApp openHomeAndSync() throws InterruptedException {
        // Reset first: isActive is static and may still be true from an earlier test, which would
        // let the wait below pass at once.
        RttController.isActive = false;
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        // setup drives HomeActivity through create, start and resume, which starts the sync.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Up to 100 rounds, about 2 s of real sleep and 10 s of looper time, before the assertion
        // fails with its message.
        for (int waited = 0; waited < 100 && !RttController.isActive; waited++) {
            idle();
        }
        assertTrue("the campaigns were not synced", RttController.isActive);
        return app;
    }

    /** The shown notifications with the given title. */
    static long shown(NotificationManager manager, String title) {
        // Counts posted notifications whose content title, turned to text, equals the given title
        // exactly. String.valueOf turns a null title into text instead of throwing.
        return shadowOf(manager).getAllNotifications().stream()
                .filter(shown -> title.equals(String.valueOf(shadowOf(shown).getContentTitle()))).count();
    }

    static void idle() throws InterruptedException {
        // The real sleep gives background threads time to run. idleFor then advances the paused
        // main looper's clock by 100 ms and runs whatever is due.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
