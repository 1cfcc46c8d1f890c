package com.ralrorix.zallenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;

/** The screen that the shown one starts, waited for as the main looper runs: the tests follow the app's own start with it. */
public final class StartedScreens {
    private StartedScreens() {
    }

    /** The next started screen's intent, or null when none starts within about a minute. */
    public static Intent next(Application app) throws InterruptedException {
        Intent next = null;
        for (int waited = 0; next == null && waited < 600; waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }
}
