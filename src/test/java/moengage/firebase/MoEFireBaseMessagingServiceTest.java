/*
 * Drives a push through the app's real wiring. The service that the manifest registers for
 * messaging events is built and started with the payload intent. The test waits until the app's
 * listener fires, then checks the single notification's title. It replays the notification's
 * content intent through the tracker activity and checks the started screen and the tracked click.
 * The listener flag is the only signal that display has finished, so every notification assertion
 * comes after the wait.
 */
package moengage.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ResolveInfo;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.pushbase.activities.PushTracker;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A data message of the messaging SDK, delivered to the app's messaging service, is shown as a
 * notification; the app's push listener hears of it, and a tap is tracked and opens the screen the
 * message names.
 */
@RunWith(RobolectricTestRunner.class)
public class MoEFireBaseMessagingServiceTest {
    @Test
    public void pushIsShownAndItsTapOpensTheNamedScreen() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        AtomicBoolean heard = new AtomicBoolean();
        // The listener is the completion signal. It is held in an AtomicBoolean because it may be
        // set off the test thread.
        app.addMessageListener(() -> heard.set(true));
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("from", "sender")
                .putExtra("push_from", "moengage")
                .putExtra("gcm_campaign_id", "push-badges")
                .putExtra("gcm_title", "A new badge!")
                .putExtra("gcm_alert", "See what you earned.")
                .putExtra("gcm_activityName", BadgesActivity.class.getName());
        // The service that the manifest registers for the messaging system's events gets it.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Resolving the service by action, rather than naming its class, also checks the manifest
        // entry. startCommand(0, 1) passes no flags and start id 1, delivering the built intent to
        // onStartCommand.
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), message)
                .create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The wait runs up to 100 rounds. Each sleeps 20 ms for background work and advances the
        // main looper by 100 ms for posted tasks. It stops as soon as the listener has fired.
        for (int waited = 0; waited < 100 && !heard.get(); waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(heard.get());
        // No baseline count is taken here, so exactly one notification must exist in total.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A new badge!", shadowOf(shown).getContentTitle().toString());

        // The shadow exposes the intent wrapped in the PendingIntent, so the tap can be replayed
        // without the system.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PushTracker.class.getName(), tap.getComponent().getClassName());
        // Creating PushTracker with that intent stands in for the tap. It is expected both to
        // start the named activity and to record the click event.
        Robolectric.buildActivity(PushTracker.class, tap).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BadgesActivity.class.getName(), opened.getComponent().getClassName());
        // The campaign id must be carried through to the opened screen's extras.
        assertEquals("push-badges", opened.getStringExtra("gcm_campaign_id"));
        assertTrue(MoEHelper.getInstance(app).getTrackedEvents().stream().anyMatch(event ->
                event.name.equals("NOTIFICATION_CLICKED_MOE") && "push-badges".equals(event.attributes.get("gcm_campaign_id"))));
    }
}
