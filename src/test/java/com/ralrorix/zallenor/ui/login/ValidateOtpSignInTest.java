/*
 * Runs the OTP sign-in screens against a StandInServer after StartedScreens.start has taken the
 * app through its start. Either StartedScreens.signIn drives the OTP screen for a number the
 * server gives a code to, or the test builds ValidateOtpActivity itself for a number whose code
 * Firebase Auth fills in. Both paths must end on SignUpActivity, with the number in its
 * phoneNumber extra. The first test also follows the token refresh that WorkManager keeps under
 * one unique name across simulated days. The server is a field, so the @After method stops it
 * however the test ends.
 */
package com.ralrorix.zallenor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.time.Duration;
import java.util.List;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import org.junit.After;
import org.junit.Test;
import com.ralrorix.zallenor.StartedScreens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/**
 * Sign-in by one-time password, for a new parent: after the start (the splash keeps the device's
 * user), the OTP screen asks the server stand-in for a code for the number, the code is typed into
 * the OTP input, the server signs the number in and, as the number has no children yet, the screen
 * goes on to the sign-up. The sign-in's access token is refreshed once, when the app means to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ValidateOtpSignInTest {
    /**
     * Sent to the server for its code; it must come back unchanged in the sign-up's phoneNumber
     * extra.
     */
    private static final String PHONE = "+919876501234";
    /**
     * Registered below with Firebase Auth's auto-retrieved code, so this number signs in through
     * Firebase.
     */
    private static final String FIREBASE_PHONE = "+919000000001";

    private StandInServer server;

    @After
    public void stopServer() {
        // Null when a test fails before it starts the server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewParentSignsInWithTheTypedCodeAndGoesOnToSignUp() throws Exception {
        // The server address is set before the application (lazy here) builds its graph.
        server = StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the start opened no screen", StartedScreens.start(app));

        // The OTP screen asks for a code, which is typed in.
        Intent next = StartedScreens.signIn(app, server, PHONE);
        assertNotNull("the OTP screen opened no screen", next);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));

        // The sign-in's tokens (an access token of a week) are refreshed once, 2 days before it expires.
        WorkInfo refresh = refreshes(app).get(0);
        // A week minus two days puts the refresh at day 5. Four days in, the same work must still
        // be waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(4));
        assertEquals(refresh.getId(), refreshes(app).get(0).getId());
        assertEquals(WorkInfo.State.ENQUEUED, refreshes(app).get(0).getState());
        // Two more days reach day 6, past day 5, so the refresh is due. The loop then gives its
        // background run real time until the id changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        for (int waited = 0; waited < 100 && refresh.getId().equals(refreshes(app).get(0).getId()); waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotEquals("the refresh did not run", refresh.getId(), refreshes(app).get(0).getId());
        // After the run, a new refresh is queued again under the same name.
        assertEquals(WorkInfo.State.ENQUEUED, refreshes(app).get(0).getState());
    }

    @Test
    public void aNewParentSignedInByFirebaseGoesOnToSignUp() throws Exception {
        server = StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the start opened no screen", StartedScreens.start(app));

        // A new parent with Firebase's test number, whose code the phone reads by itself, waits for the
        // server's code, then asks for one again: Firebase sends it and signs the number in, taking over
        // the device's child, which has no name until the sign-up.
        FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber(FIREBASE_PHONE, "123456");
        ValidateOtpActivity otp = Robolectric.buildActivity(ValidateOtpActivity.class,
                new Intent(app, ValidateOtpActivity.class).putExtra("key_mobile", FIREBASE_PHONE)).setup().get();
        // Polls up to 300 rounds until the view model records whether the server sent a code.
        // FALSE means it did not, which is the case that leads on to asking again.
        for (int waited = 0; waited < 300 && otp.getViewModel().flagStaticOtpReceived.getValue() == null; waited++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Boolean.FALSE, otp.getViewModel().flagStaticOtpReceived.getValue());
        // A minute of looper time passes before the retry text is tapped, so the screen's wait for
        // the server's code has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        otp.getBinding().haventReceivedTxt.performClick();
        // StartedScreens.next returns the next screen the app started, here after Firebase has
        // signed the number in.
        Intent next = StartedScreens.next(app);
        assertNotNull("the OTP screen opened no screen", next);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FIREBASE_PHONE, next.getStringExtra("phoneNumber"));
    }

    /**
     * Reads the unique work named AuthTokenRefreshWorker and asserts that it has exactly one
     * entry, so a duplicate or a missing refresh fails every call. get() blocks until WorkManager
     * answers.
     */
    private static List<WorkInfo> refreshes(Application app) throws Exception {
        List<WorkInfo> refreshes = WorkManager.getInstance(app).getWorkInfosForUniqueWork("AuthTokenRefreshWorker").get();
        assertEquals(1, refreshes.size());
        return refreshes;
    }
}
