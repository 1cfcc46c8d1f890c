package richpush.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.moengage.pushbase.activities.PushTracker;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import com.ralrorix.zallenor.ui.childProfile.OnboardingTest;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.time.Duration;
import moengage.firebase.MoEFireBaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * Pushes with a rich template ("moeFeatures"), handed to the app's messaging service once a new user has
 * signed up and reached home: each is shown with the template's collapsed and expanded views (an image
 * banner with its card's picture; the push's action as a button with its title), and a tap runs the
 * template's default action, opening the screen it names with its values or the deep link it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RichNotificationTest {
    @Test
    public void templatePushesShowTheirViewsAndTheirActionsOpenWhatTheyName() throws Exception {
        // With LazyApplication ON, the application is created only at the first getApplication()
        // below, so it comes into being after the server is up.
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // setup() runs create, start, post-create, resume and visible, so home is fully shown
            // before any push arrives.
            Robolectric.buildActivity(HomeActivity.class, OnboardingTest.signUp(app, server, null, 4)).setup();

            // The default action navigates to a screen by class name and carries a kvPairs map.
            // The test expects those pairs as extras on the opened screen.
            Notification shown = push(app, "push-rich", "Sing along!", "{\"richPush\": {\"templateName\": \"stylizedBasic\","
                    + " \"defaultText\": {\"title\": \"Sing along!\", \"message\": \"New songs are here.\"},"
                    + " \"collapsed\": {\"type\": \"stylizedBasic\", \"bgColor\": \"#6682FF\"}, \"expanded\": {\"type\": \"stylizedBasic\"},"
                    + " \"defaultActions\": [{\"type\": \"navigate\", \"target\": \"screenName\","
                    + " \"value\": \"" + BadgesActivity.class.getName() + "\", \"kvPairs\": {\"tabName\": \"songs\"}}]}}");
            // Both the collapsed and the expanded RemoteViews must use the stylized-basic layouts,
            // checked by layout id.
            assertEquals(R.layout.moe_rich_push_stylized_basic_collapsed, shown.contentView.getLayoutId());
            assertEquals(R.layout.moe_rich_push_stylized_basic_big_text, shown.bigContentView.getLayoutId());
            // Applying the expanded RemoteViews into a throwaway parent gives real views to
            // inspect. The template itself has no button text, so "Read now" can only come from
            // moe_action's action_title set in push().
            TextView button = shown.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.actionButton);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Read now", button.getText().toString());
            Intent opened = tap(app, shown);
            assertEquals(BadgesActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("songs", opened.getStringExtra("tabName"));

            // An image banner whose tap opens a deep link with the action's values as its query.
            shown = push(app, "push-banner", "New songs", "{\"richPush\": {\"templateName\": \"imageBanner\","
                    + " \"collapsed\": {\"type\": \"imageBanner\", \"cards\": [{\"id\": 0, \"widgets\": [{\"id\": 0,"
                    + " \"type\": \"image\", \"url\": \"" + server.url() + "media/banner.png\", \"actions\": []}], \"actions\": []}]},"
                    + " \"defaultActions\": [{\"type\": \"navigate\", \"target\": \"deepLink\","
                    + " \"value\": \"https://zallenor.example/songs\", \"kvPairs\": {\"tabName\": \"songs\"}}]}}");
            // The banner template must use the image-banner collapsed layout.
            assertEquals(R.layout.moe_rich_push_image_banner_collapsed, shown.contentView.getLayoutId());
            ImageView banner = shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.imageBanner);
            // The banner is expected to hold a BitmapDrawable made from the image at the server's
            // media/banner.png.
            Bitmap picture = ((BitmapDrawable) banner.getDrawable()).getBitmap();
            // A width of 16 and the centre pixel (8, 8) as opaque 0xFF6682FF pin the bitmap's
            // content, not just its presence. NATIVE graphics mode is what gives getPixel real
            // pixel data.
            assertEquals(16, picture.getWidth());
            assertEquals(0xFF6682FF, picture.getPixel(8, 8));
            opened = tap(app, shown);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // For a deep link, kvPairs are appended as a query string: tabName=songs turns the
            // value into .../songs?tabName=songs.
            assertEquals("https://zallenor.example/songs?tabName=songs", opened.getDataString());
        } finally {
            // The server is stopped even when an assertion fails, so a failure leaves nothing
            // running.
            server.stop();
        }
    }

    /** Hands the push service's message to the app's messaging service; the notification shown with [title]. */
    private static Notification push(Application app, String campaign, String title, String template) throws InterruptedException {
        // Every payload carries the same moe_action, one action tagged m_nav and titled Read now,
        // whatever its template.
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("push_from", "moengage")
                .putExtra("gcm_campaign_id", campaign)
                .putExtra("gcm_title", title)
                .putExtra("gcm_alert", "New songs are here.")
                .putExtra("moe_action", "{\"actions\": [{\"action_tag\": \"m_nav\", \"action_title\": \"Read now\"}]}")
                .putExtra("moeFeatures", template);
        // The service class is named directly here, unlike the messaging-service test, which
        // resolves it from the manifest.
        Robolectric.buildService(MoEFireBaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Polls up to 100 rounds, each sleeping 20 ms and advancing the main looper by 100 ms.
        // Matching by title, not by count, picks this push out from notifications that earlier
        // pushes in the same test already showed.
        for (int waited = 0; waited < 100; waited++) {
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                // String.valueOf turns a missing title into the text "null" instead of throwing,
                // so such a notification simply doesn't match.
                if (title.equals(String.valueOf(shadowOf(shown).getContentTitle()))) {
                    return shown;
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The failure message names the title of the push that never appeared.
        throw new AssertionError("no notification " + title);
    }

    /** A tap on [shown]: the screen that the notification's click opens. */
    private static Intent tap(Application app, Notification shown) {
        // Clearing first makes the returned intent the one this tap started, not one left queued
        // by signup or an earlier tap.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(PushTracker.class, shadowOf(shown.contentIntent).getSavedIntent()).create();
        // If PushTracker started nothing, this returns null.
        return shadowOf(app).getNextStartedActivity();
    }
}
