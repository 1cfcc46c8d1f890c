/*
 * Runs the analytics SDK end to end under Robolectric. An event tracked through the helper must
 * reach the core engine's storage. Then a push bundle handed straight to the push handler must add
 * exactly one shown notification and one inbox message.
 */
package core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.config.PropertiesBuilder;
import app.config.SdkConfig;
import app.store.ServiceLocator;
import app.sdk.push.PushProcessor;
import com.moe.pushlibrary.MoEHelper;
import sdk.data.DataPoint;

@RunWith(RobolectricTestRunner.class)
public class MoEDispatcherSmokeTest {
    @Test
    public void trackedEventIsStoredAndPushShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PropertiesBuilder properties = new PropertiesBuilder();
        properties.addAttribute("song", "abc");
        MoEHelper.getInstance(app).trackEvent("video_watched", properties);
        // The SDK's engine is one per process, so events that earlier tests tracked are stored too:
        // only this test's event is looked at.
        List<DataPoint> points = new java.util.ArrayList<>();
        // Tracking finishes off the test thread, so storage is polled up to 50 times at 100 ms
        // each (about 5 s). The loop stops after the first pass that finds a match, so points are
        // gathered from only one pass.
        for (int i = 0; i < 50 && points.isEmpty(); i++) {
            Thread.sleep(100);
            // The engine is fetched again on every pass rather than cached. Matching is a
            // substring test on the details text, so any point whose details mention the name
            // counts.
            for (DataPoint point : ServiceLocator.getCoreEngine(app, SdkConfig.getInstance()).storage.getDataPoints()) {
                if (point.details.contains("video_watched")) points.add(point);
            }
        }
        // The assertion needs exactly one match: two matching points found in that one pass fail
        // here.
        assertEquals(1, points.size());
        assertTrue(points.get(0).details, points.get(0).details.contains("video_watched"));
        Bundle push = new Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_campaign_id", "c1");
        push.putString("gcm_title", "Hi");
        push.putString("gcm_alert", "There");
        // Pushes that earlier tests showed are in the inbox too: only this one is counted.
        // So may a trigger campaign on the tracked event have shown its own.
        int inboxBefore = ServiceLocator.getCoreEngine(app, SdkConfig.getInstance()).storage.getInboxMessages().length();
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        // Counts are taken before the call, so both assertions check a rise of one rather than
        // absolute totals.
        int shownBefore = org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size();
        // The assertions follow this call with no waiting or looper idling, so the test expects
        // the notification and the inbox message to exist when handlePayload returns.
        PushProcessor.getInstance().getHandler().handlePayload(app, push);
        assertEquals(shownBefore + 1, org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size());
        assertEquals(inboxBefore + 1, ServiceLocator.getCoreEngine(app, SdkConfig.getInstance()).storage.getInboxMessages().length());
    }
}
