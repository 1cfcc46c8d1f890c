/*
 * Drives a delayed trigger campaign under Robolectric. The home screen is opened and synced
 * through TriggerCampaignTest's helpers, and an abandoned-cart event is tracked. The test waits
 * until an alarm is scheduled and checks that the push is not shown yet. It then fires the alarm's
 * saved intent by hand by starting RttReceiver as a service, and waits for exactly one
 * notification with the cart title.
 */
package app.rtt.trigger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import com.moengage.rtt.internal.RttReceiver;
import com.ralrorix.zallenor.ZallenorApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.server.StandInServer;

/**
 * A trigger campaign with a delay: its event schedules the push, which shows once, when the alarm
 * hands it to the trigger module's receiver.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DelayedTriggerCampaignTest {
    /**
     * Notifications are matched on this title alone.
     */
    private static final String CART_PUSH = "Your books are waiting";

    @Test
    public void anAbandonedCartShowsTheCampaignsPushOnlyAfterItsDelay() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ZallenorApp app = TriggerCampaignTest.openHomeAndSync();

            app.appComponent.trackEventHelper().trackAbandonedCart("Story Book A", "149.0", "1", 149f, 1, "cart");
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            // Polls at most 100 rounds. Each round sleeps 20 ms and advances the main looper by
            // 100 ms, stopping as soon as an alarm appears.
            for (int waited = 0; waited < 100 && alarms.peekNextScheduledAlarm() == null; waited++) {
                TriggerCampaignTest.idle();
            }
            // The app's open also shows the server's missed pushes (push amp): only the campaign's counts here.
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            assertEquals(0, TriggerCampaignTest.shown(manager, CART_PUSH));

            // Unpacks the alarm's PendingIntent into the Intent it would deliver, which the test
            // then delivers itself.
            Intent due = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
            assertEquals(RttReceiver.class.getName(), due.getComponent().getClassName());
            // Starts RttReceiver as a service with the saved intent, passing flags 0 and start id
            // 1.
            Robolectric.buildService(RttReceiver.class, due).create().startCommand(0, 1);
            // Same bounded poll, ending as soon as the push appears. The assert below fails if all
            // 100 rounds pass without it.
            for (int waited = 0; waited < 100 && TriggerCampaignTest.shown(manager, CART_PUSH) == 0; waited++) {
                TriggerCampaignTest.idle();
            }
            assertEquals(1, TriggerCampaignTest.shown(manager, CART_PUSH));
        } finally {
            // Stopped in finally, so a failed assertion still shuts the server down.
            server.stop();
        }
    }
}
