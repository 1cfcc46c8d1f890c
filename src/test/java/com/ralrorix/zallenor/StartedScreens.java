/*
 * Helpers that drive the app's start and sign-in on the main looper. start builds the splash, and
 * signIn builds the OTP screen and fills in the code the server recorded for the phone. Both then
 * hand over to next, which polls the application for the next started screen's intent. idle pairs
 * a real sleep for work on background threads with looper time for the main thread.
 */
package com.ralrorix.zallenor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import standin.server.StandInServer;

/** The screen that the shown one starts, waited for as the main looper runs: the tests follow the app's own start with it. */
public final class StartedScreens {
    /**
     * Only static helpers; no instances.
     */
    private StartedScreens() {
    }

    /** The next started screen's intent, or null when none starts within about a minute. */
    public static Intent next(Application app) throws InterruptedException {
        Intent next = null;
        // Up to 600 rounds of 100 ms looper time, 60 s on that clock; getNextStartedActivity
        // removes the intent it returns, so each is handed out once.
        for (int waited = 0; next == null && waited < 600; waited++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** The app's own start: the splash, and the screen it opens (or null). */
    public static Intent start(Application app) throws InterruptedException {
        // The splash's controller is not kept; only the screen it starts matters.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(app);
    }

    /** Signs [phone] in on the OTP screen with the code the server sent it; the screen that opens next (or null). */
    public static Intent signIn(Application app, StandInServer server, String phone) throws InterruptedException {
        return signIn(app, server, new Intent(app, ValidateOtpActivity.class).putExtra("key_mobile", phone));
    }

    /** The same for the OTP screen's own intent [otp], whose key_mobile is the phone. */
    public static Intent signIn(Application app, StandInServer server, Intent otp) throws InterruptedException {
        ValidateOtpActivity activity = Robolectric.buildActivity(ValidateOtpActivity.class, otp).setup().get();
        String code = null;
        for (int waited = 0; code == null && waited < 600; waited++) {
            idle();
            // The server is asked for the code only once flagStaticOtp is true; a null from
            // lastOtp keeps polling, up to 600 rounds.
            if (Boolean.TRUE.equals(activity.getViewModel().flagStaticOtp.getValue())) {
                code = server.lastOtp(otp.getStringExtra("key_mobile"));
            }
        }
        assertNotNull("the server sent no code", code);
        // next then waits for the screen that opens after the code is entered.
        activity.getBinding().otpPinView.setOTP(code);
        return next(app);
    }

    /** Waits, as the main looper runs, until [condition] holds; fails when it does not within about a minute. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds give at most 30 s of looper time.
        for (int waited = 0; waited < 300 && !condition.getAsBoolean(); waited++) {
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Background loads run on real threads: gives them real time, then runs the main looper. */
    public static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
