/*
 * Walks a new parent from the first app start through the one-time password sign-in of PHONE,
 * which the server answers with the sign-up screen. From there it fills the child name and level
 * form and then the child details form. Each step clicks next and takes the started intent for the
 * following screen, checking the extras passed along. The end checks both the screen opened and
 * the child that the details screen's view model now holds.
 */
package com.ralrorix.zallenor.ui.childProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.StandInServer;

/**
 * Sign-up of a new parent from the start: the OTP sign-in of a new number opens the sign-up, the
 * child's name and level go on to the child details, and the details (email, date of birth) are
 * sent to the server stand-in, which keeps the child; as the new parent's free plan has ended, the
 * parents' zone opens on its plans.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignUpFlowTest {
    private static final String PHONE = "+919876505678";

    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewParentSignsUpWithTheFirstChildAndGoesOnToThePlans() throws Exception {
        server = StandInServer.start();
        // Gives every source played by the platform's media player a 500 ms duration, so media
        // started by these screens can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the start opened no screen", StartedScreens.start(app));

        Intent next = StartedScreens.signIn(app, server, PHONE);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        signUp.getBinding().childNameEditText.setText("Asha");
        // Index 2 on the level spinner is the level passed on as the learningLevel extra, checked
        // as lkg below.
        signUp.getBinding().learningLevelSpinner.setSelection(2);
        idle();
        signUp.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertEquals(ChildDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lkg", next.getStringExtra("learningLevel"));

        ChildDetailsActivity details = Robolectric.buildActivity(ChildDetailsActivity.class, next).setup().get();
        details.getBinding().addressInput.setText("parent@example.com");
        // Born on the 20th of March, four years ago: the day, month and year spinners.
        details.getBinding().countrySpinner.setSelection(20);
        details.getBinding().stateSpinner.setSelection(3);
        details.getBinding().citySpinner.setSelection(5);
        idle();
        details.getBinding().nextBtn.performClick();
        next = StartedScreens.next(app);
        assertNotNull("the child details opened no screen", next);
        assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());
        // The menu option extra selects the section that the parents' zone opens on.
        assertEquals("section_subscription", next.getStringExtra("menu_option_key"));

        Child child = details.getViewModel().user.getChildren().get(0);
        assertEquals("Asha", child.getName());
        // The stored birth date is midnight UTC in ISO form, and its year is computed when the
        // test runs. Run in a year Y, it expects Y-4 with the 20th of March.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 4) + "-03-20T00:00:00.000Z", child.getDateOfBirth());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
