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
        List<DataPoint> points = null;
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            points = ServiceLocator.getCoreEngine(app, SdkConfig.getInstance()).storage.getDataPoints();
            if (!points.isEmpty()) break;
        }
        assertEquals(1, points.size());
        assertTrue(points.get(0).details, points.get(0).details.contains("video_watched"));
        Bundle push = new Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_campaign_id", "c1");
        push.putString("gcm_title", "Hi");
        push.putString("gcm_alert", "There");
        PushProcessor.getInstance().getHandler().handlePayload(app, push);
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        assertEquals(1, org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size());
        assertEquals(1, ServiceLocator.getCoreEngine(app, SdkConfig.getInstance()).storage.getInboxMessages().length());
    }
}
