/*
 * Checks the inbox path end to end: after the splash start, a ServerSyncTask queued on TaskManager
 * fetches pushes from a StandInServer into the MoEngage inbox, and a NotificationsCentreFragment
 * added by hand to PrivoZaActivity lists them. The sync and the list's load run on background
 * threads, so both waits are bounded loops of idle passes, first on the inbox, then on the list
 * adapter. With no @After, the server is stopped in a finally block.
 */
package com.ralrorix.zallenor.ui.privoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.batch.adapter.InboxAdapter;
import app.config.SdkConfig;
import app.pushamp.task.ServerSyncTask;
import app.task.base.TaskManager;
import com.moengage.inbox.core.MoEInboxHelper;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The notifications centre in the parent zone: the messaging SDK's push-amp sync (its scheduled job's
 * task) fetches the server stand-in's inbox, shows its pushes and keeps them in the inbox, which the
 * centre lists. Nothing in the app hosts the centre yet (no section of the parent zone names it), so the test
 * adds it to the parent zone, the host it reports its syncs to.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationsCentreFragmentTest {
    @Test
    public void listsTheSyncedInboxMessages() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The splash start runs the app's launch path; next takes the Intent the splash
            // started, which is not used further.
            Robolectric.buildActivity(SplashActivity.class).setup();
            StartedScreens.next(app);

            // The messaging SDK's app id, which the app's start does not set (as in CardSyncTest).
            SdkConfig.getInstance().appId = "test-app";
            // Queued rather than run inline, so the loop below has to wait for it.
            TaskManager.getInstance().addTask(new ServerSyncTask(app, false, null));
            // At most 100 passes, each sleeping 20 ms of real time and advancing the main looper
            // by 100 ms: about 2 s real and 10 s of looper time; the loop stops as soon as a
            // message is in the inbox, and an empty inbox is left for the assertions to report.
            for (int waited = 0; waited < 100 && MoEInboxHelper.getInstance().fetchAllMessages(app).isEmpty(); waited++) {
                idle();
            }
            // Opened with no menu_option_key, so the centre is added to the container by the test
            // itself.
            PrivoZaActivity activity = Robolectric.buildActivity(PrivoZaActivity.class, new Intent(app, PrivoZaActivity.class))
                    .setup().get();
            NotificationsCentreFragment centre = new NotificationsCentreFragment();
            // commitNow attaches the fragment and builds its view at once, so requireView below
            // has a view to return.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.parents_profile_fragment_container, centre).commitNow();
            RecyclerView list = centre.requireView().findViewById(R.id.notifications_rv);
            // Same bound as above, now waiting for the adapter to receive the inbox messages.
            for (int waited = 0; waited < 100 && list.getAdapter().getItemCount() == 0; waited++) {
                idle();
            }
            InboxAdapter inbox = (InboxAdapter) list.getAdapter();
            assertTrue("the centre lists no message", inbox.getItemCount() > 0);
            // The first message's title and text come from the server's inbox data.
            assertEquals("Hello!", inbox.getInboxMessages().get(0).getTextContent().getTitle());
            assertEquals("Thanks for learning with us.", inbox.getInboxMessages().get(0).getTextContent().getMessage());
            assertEquals(View.VISIBLE, list.getVisibility());
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop();
        }
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        // Real sleep for the background threads, then virtual time for the main looper to deliver
        // their results.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
