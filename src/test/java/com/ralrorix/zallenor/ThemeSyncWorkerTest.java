/*
 * Schedules ThemeSyncWorker as a 24-hour periodic unique job that needs a connected network, under
 * the same unique name the helper reads back. It then runs the main looper until WorkManager
 * reports a first run attempt. With nothing to answer the fetch, that run has to end as one
 * recorded attempt, with the periodic work back in ENQUEUED rather than still RUNNING.
 */
package com.ralrorix.zallenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.ralrorix.core.workManager.worker.ThemeSyncWorker;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily theme sync, scheduled as home schedules it, with no server to fetch the themes from:
 * WorkManager makes the worker through the app's worker factory, and the failed fetch ends the run
 * with a retry, instead of leaving it running for good.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSyncWorkerTest {
    @Test
    public void aFailedThemesFetchEndsTheRunAndIsRetried() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        PeriodicWorkRequest sync = new PeriodicWorkRequest.Builder(ThemeSyncWorker.class, 24, TimeUnit.HOURS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("ThemeSyncWorker", ExistingPeriodicWorkPolicy.KEEP, sync);

        WorkInfo info = null;
        // Each round re-reads the work info in the loop condition, so info holds the latest state
        // when the loop stops. It stops either at the first attempt or after 100 rounds of 20 ms
        // real sleep plus 100 ms of looper time.
        for (int waited = 0; waited < 100 && (info = themeSync(app)).getRunAttemptCount() == 0; waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, info.getRunAttemptCount());
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
    }

    private static WorkInfo themeSync(ZallenorApp app) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("ThemeSyncWorker").get().get(0);
    }
}
