package com.ralrorix.zallenor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
 * Sign-in through WhatsApp (OTPless), for a new parent: after the start (the splash keeps the device's
 * user) and with WhatsApp installed, the phone number screen opens the server's
 * sign-in link, the number is confirmed there, the answer's token goes to the server, which signs the
 * number in, and as the number has no children yet the screen goes on to the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WhatsappSignInTest {
    private static final String NUMBER = "9876501235";

    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewParentSignsInThroughWhatsappAndGoesOnToSignUp() throws Exception {
        RequestOtpActivity activity = phoneScreenWithWhatsapp();
        Application app = RuntimeEnvironment.getApplication();

        assertEquals(View.VISIBLE, activity.getBinding().otpLessWhatsappBtn.getVisibility());
        activity.getBinding().notesInput.setText(NUMBER);
        activity.getBinding().otpLessWhatsappBtn.performClick();
        Intent link = StartedScreens.next(app);
        assertNotNull("the screen opened no sign-in link", link);

        // The user confirms the number on the link's page; the page answers with the session's token.
        Uri page = link.getData();
        get(page.buildUpon().appendQueryParameter("phone", "+91" + NUMBER).build().toString());
        Intent answer = new Intent().setData(Uri.parse("https://sign-in.invalid/done?token="
                + URLEncoder.encode(page.getLastPathSegment(), "UTF-8")));
        shadowOf(activity).receiveResult(link, Activity.RESULT_OK, answer);

        Intent next = StartedScreens.next(app);
        assertNotNull("the sign-in opened no screen", next);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+91" + NUMBER, next.getStringExtra("phoneNumber"));
        assertEquals("OTPLESS", next.getStringExtra("authenticationMode"));
    }

    @Test
    public void aFailedSessionRequestTakesTheLoaderOffAndSaysSo() throws Exception {
        RequestOtpActivity activity = phoneScreenWithWhatsapp();
        Application app = RuntimeEnvironment.getApplication();
        // The app's server goes down; the network check still reaches a server.
        StandInServer down = server;
        server = StandInServer.start();
        down.stop();
        activity.getBinding().notesInput.setText(NUMBER);
        activity.getBinding().otpLessWhatsappBtn.performClick();
        StartedScreens.waitFor(() -> {
            View loader = activity.getBinding().getRoot().findViewById(R.id.card_view_loader);
            return loader != null && loader.getVisibility() == View.GONE;
        });
        assertEquals(app.getString(R.string.unknown_otp_error), activity.getBinding().feedbackText.getText().toString());
    }

    @Test
    public void aNumberTypedWithASpaceIsAskedForAgainEachTap() throws Exception {
        RequestOtpActivity activity = phoneScreenWithWhatsapp();
        Application app = RuntimeEnvironment.getApplication();
        activity.getBinding().notesInput.setText("98765 01235");
        for (int tap = 0; tap < 2; tap++) {
            activity.getBinding().feedbackText.setText("");
            activity.getBinding().otpLessWhatsappBtn.performClick();
            StartedScreens.waitFor(() -> activity.getBinding().feedbackText.getText().length() > 0);
            assertEquals(app.getString(R.string.enter_valid_phone), activity.getBinding().feedbackText.getText().toString());
        }
    }

    /** The start, then the phone number screen with WhatsApp installed. */
    private RequestOtpActivity phoneScreenWithWhatsapp() throws Exception {
        // The server address is set before the application (lazy here) builds its graph.
        server = StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the start opened no screen", StartedScreens.start(app));
        // The WhatsApp button shows only with WhatsApp installed.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        return Robolectric.buildActivity(RequestOtpActivity.class).setup().get();
    }

    private static void get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        }
    }
}
