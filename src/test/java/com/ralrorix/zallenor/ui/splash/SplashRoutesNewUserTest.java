/*
 * Checks that a first start with no signed-up user goes from the splash to the sign-up screen, and
 * that this screen fills its level spinner while being created. The server sits in a field so the
 * @After hook stops it even when an assertion fails.
 */
package com.ralrorix.zallenor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import java.time.Duration;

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
 * The start, for a new user: the splash signs the device in against the server stand-in, finds no
 * signed-up user and opens the sign-up screen, which starts with its level spinner filled. Its own
 * sandbox (native graphics, as the start command), so that no state of the other tests' apps is left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashRoutesNewUserTest {
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theSplashOpensSignUpForANewUser() throws Exception {
        // The server address is set before the application (lazy here) builds its graph.
        server = StandInServer.start();
        // Reports every media source as 500 ms long with no preparation delay, so the start
        // screens can prepare their sound.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();

        // StartedScreens.start returns the intent of the screen the splash opened, or null if it
        // opened none; the next assertion guards that case.
        Intent next = StartedScreens.start(app);
        assertNotNull("the splash opened no screen", next);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        // The count is read right after setup() with no idling, so the four levels must be filled
        // synchronously during creation.
        assertEquals(4, signUp.getBinding().learningLevelSpinner.getAdapter().getCount());
    }
}
