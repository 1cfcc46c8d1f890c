package richpush.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.moengage.pushbase.activities.PushTracker;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import java.time.Duration;
import moengage.firebase.MoEFireBaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push with a rich template ("moeFeatures"): it is shown with the template's collapsed and expanded
 * views, and a tap runs the template's default action, opening the screen it names with its values.
 */
@RunWith(RobolectricTestRunner.class)
public class RichNotificationTest {
    @Test
    public void aTemplatePushShowsItsViewsAndItsActionOpensTheScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String template = "{\"richPush\": {\"templateName\": \"stylizedBasic\","
                + " \"defaultText\": {\"title\": \"Sing along!\", \"message\": \"New songs are here.\"},"
                + " \"collapsed\": {\"type\": \"stylizedBasic\", \"bgColor\": \"#6682FF\"}, \"expanded\": {\"type\": \"stylizedBasic\"},"
                + " \"defaultActions\": [{\"type\": \"navigate\", \"target\": \"screenName\","
                + " \"value\": \"" + BadgesActivity.class.getName() + "\", \"kvPairs\": {\"tabName\": \"songs\"}}]}}";
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("push_from", "moengage")
                .putExtra("gcm_campaign_id", "push-rich")
                .putExtra("gcm_title", "Sing along!")
                .putExtra("gcm_alert", "New songs are here.")
                .putExtra("moeFeatures", template);
        Robolectric.buildService(MoEFireBaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int waited = 0; waited < 100 && shadowOf(manager).getAllNotifications().isEmpty(); waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.layout.moe_rich_push_stylized_basic_collapsed, shown.contentView.getLayoutId());
        assertEquals(R.layout.moe_rich_push_stylized_basic_big_text, shown.bigContentView.getLayoutId());

        Robolectric.buildActivity(PushTracker.class, shadowOf(shown.contentIntent).getSavedIntent()).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BadgesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("songs", opened.getStringExtra("tabName"));
    }
}
