/*
 * Schedules AbandonedCartWorker with a cart's contents as input, a 30 minute delay and a unique
 * name, then advances the main looper and checks that nothing is tracked at 29 minutes. After 31
 * minutes, the events MoEHelper records must hold "shopify_abandoned_cart" with the cart's product
 * names, total, quantity and screen. cartEvent finds that event by name.
 */
package com.ralrorix.zallenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.moe.pushlibrary.MoEHelper;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The abandoned-cart reminder, scheduled as the cart screen schedules it: WorkManager makes the worker
 * through the app's worker factory (it takes the app's tracker), and half an hour later the cart's
 * contents reach the analytics sinks as the "shopify_abandoned_cart" event.
 */
@RunWith(RobolectricTestRunner.class)
public class AbandonedCartWorkerTest {
    @Test
    public void theCartReminderTracksTheCartAfterHalfAnHour() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        Map<String, Object> cart = new HashMap<>();
        // 249f and 2 are read back through Number.intValue, so the checks do not depend on the
        // number type the worker writes.
        cart.put("total", 249f);
        cart.put("quantity", 2);
        cart.put("product_name", "Story Book A, Story Book B");
        cart.put("product_amount", "149.0, 100.0");
        cart.put("product_quantity", "1, 1");
        cart.put("screen", "cart");
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(AbandonedCartWorker.class)
                .addTag("AbandonedCartWorker")
                .setInputData(new Data.Builder().putAll(cart).build())
                .setInitialDelay(30, TimeUnit.MINUTES)
                .build();
        // REPLACE drops any pending work under the same name, so only this request is queued.
        WorkManager.getInstance(app).enqueueUniqueWork("AbandonedCartWorker", ExistingWorkPolicy.REPLACE, work);

        // 29 minutes is still inside the 30 minute delay, so the worker must not have run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertNull(cartEvent(app));
        // Two more minutes put the looper at 31 minutes, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        MoEHelper.TrackedEvent event = null;
        // Up to 100 rounds of 20 ms sleep and 100 ms of looper time; if no event comes, event
        // stays null and the first assertion fails on it.
        for (int waited = 0; waited < 100 && (event = cartEvent(app)) == null; waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Story Book A, Story Book B", event.attributes.get("items"));
        assertEquals(249, ((Number) event.attributes.get("total_amount")).intValue());
        assertEquals(2, ((Number) event.attributes.get("total_quantity")).intValue());
        assertEquals("cart", event.attributes.get("screen"));
    }

    /**
     * Returns the first tracked event with that name, or null.
     */
    private static MoEHelper.TrackedEvent cartEvent(ZallenorApp app) {
        for (MoEHelper.TrackedEvent event : MoEHelper.getInstance(app).getTrackedEvents()) {
            if (event.name.equals("shopify_abandoned_cart")) {
                return event;
            }
        }
        return null;
    }
}
