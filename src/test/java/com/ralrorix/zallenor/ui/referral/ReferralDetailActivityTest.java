/*
 * Runs the referral screen through two flows, each with a fresh StandInServer that an @After hook
 * stops even when an assertion fails. The first test starts as the device's anonymous user and
 * checks that sharing goes through sign-in with an intent to return to. It then signs up by phone
 * via StartedScreens.signIn, skips the child's details and reopens the referral screen to check
 * the steps and the share text. The second test builds a referral link with AppLinks, opens the
 * splash on it and follows the referrer id from the sign-in intent through the OTP intent to the
 * sign-up intent. Waits poll the view model's user LiveData with the local idle helper.
 */
package com.ralrorix.zallenor.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.animation.AppLinks;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;
import com.ralrorix.zallenor.ui.splash.SplashActivity;

import java.time.Duration;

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
 * Refer and win: before signing up, sharing opens the sign-in; for a parent who has signed up (here
 * skipping the child's details) the screen shows the steps of the server stand-in's referral
 * configuration, and sharing sends its message with a link that carries the parent's id as the referrer.
 * A friend who opens that link at the start signs in and up referred by the parent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferralDetailActivityTest {
    /**
     * PHONE signs the parent in during the first test; FRIEND_PHONE is the friend's number in the
     * second.
     */
    private static final String PHONE = "+919876509012";
    private static final String FRIEND_PHONE = "+919876509013";

    /**
     * Kept in a field rather than a local so that stopServer can reach it after a failure. It
     * stays null if start() threw before the assignment.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aSignedUpParentSharesTheirReferralLink() throws Exception {
        server = StandInServer.start();
        // Gives every media data source a 500 ms duration and no preparation delay, so screens
        // that play sound can prepare it under Robolectric's media player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the start opened no screen", StartedScreens.start(app));

        // The device's user has not signed up: sharing opens the sign-in, which comes back here.
        ReferralDetailActivity anonymous = Robolectric.buildActivity(ReferralDetailActivity.class,
                new Intent(app, ReferralDetailActivity.class)).setup().get();
        // Up to 300 rounds, about 6 s real and 30 s of looper time, for the view model to publish
        // the user. The loop ends as soon as the LiveData holds a value.
        for (int waited = 0; waited < 300 && anonymous.getViewModel().user.getValue() == null; waited++) {
            idle();
        }
        anonymous.getBinding().referBtn.performClick();
        // StartedScreens.next hands back the intent of the next activity the app started, which
        // here is the one the share tap opened.
        Intent signIn = StartedScreens.next(app);
        assertEquals("com.ralrorix.zallenor.ui.login.RequestOtpActivity", signIn.getComponent().getClassName());
        // The sign-in intent carries the referral screen's own intent under
        // "activity_resume_bundle", and the check reads that intent's component as the place to
        // return to.
        assertEquals(ReferralDetailActivity.class.getName(), ((Intent) signIn.getParcelableExtra("activity_resume_bundle"))
                .getComponent().getClassName());

        // StartedScreens.signIn completes the sign-in for PHONE against the server and returns the
        // intent it leads to, which builds the sign-up screen.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                StartedScreens.signIn(app, server, PHONE)).setup().get();
        signUp.getBinding().skipText.performClick();
        Intent details = StartedScreens.next(app);
        assertEquals(ChildDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Only setup() is needed: creating the details screen with the skip's intent already
        // starts the next screen, whose intent is taken just below.
        Robolectric.buildActivity(ChildDetailsActivity.class, details).setup();
        assertNotNull("the skipped sign-up opened no screen", StartedScreens.next(app));

        // A new instance is built after sign-up, so its view model loads the signed-up parent
        // rather than the anonymous user seen above.
        ReferralDetailActivity referral = Robolectric.buildActivity(ReferralDetailActivity.class,
                new Intent(app, ReferralDetailActivity.class)).setup().get();
        for (int waited = 0; waited < 300 && referral.getViewModel().user.getValue() == null; waited++) {
            idle();
        }
        assertEquals("How it works", referral.getBinding().stepsTitle.getText().toString());
        // The three steps come from the server's referral configuration, not from the app's
        // resources.
        assertEquals(3, referral.getBinding().stepsList.getAdapter().getItemCount());

        // Registers one activity for a text/plain ACTION_SEND with the shadow package manager, so
        // the share intent resolves to at least one target.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.messages";
        target.activityInfo.name = "com.example.messages.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target);
        referral.getBinding().referBtn.performClick();
        // The chooser wraps the send intent under EXTRA_INTENT, which is why the text is read from
        // that inner intent.
        Intent chooser = StartedScreens.next(app);
        assertNotNull("sharing opened nothing", chooser);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        User parent = referral.getViewModel().user.getValue();
        assertTrue(text, text.startsWith("Join me on Zallenor: songs, videos and games for kids!\n"));
        // The parent's id in the text is how the link names the parent as the referrer.
        assertTrue(text, text.contains(parent.getId()));
    }

    @Test
    public void aFriendWhoOpensTheLinkSignsUpReferredByTheParent() throws Exception {
        server = StandInServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The link as the parent's share builds it: the store page with the referrer, the parent as its source.
        String parentId = "u-parent-1";
        // appendQueryParameter encodes the nested store URL, so the "link" parameter survives as
        // one value next to utm_source.
        Uri link = Uri.parse(AppLinks.INSTANCE.getBASE_URL()).buildUpon()
                .appendQueryParameter("link", AppLinks.INSTANCE.playStoreUrlToOpenApp(parentId).toString())
                .appendQueryParameter("utm_source", parentId).build();
        // Opening the splash with ACTION_VIEW and the link as its data stands for a tap on the
        // link; the splash alone must pull out the referrer.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent signIn = StartedScreens.next(app);
        assertEquals("com.ralrorix.zallenor.ui.login.RequestOtpActivity", signIn.getComponent().getClassName());
        assertEquals(parentId, signIn.getStringExtra("referred_by_id"));

        // The sign-in hands the referrer on to the OTP check, and from there to the sign-up.
        Intent otpIntent = new Intent(app, ValidateOtpActivity.class).putExtra("key_mobile", FRIEND_PHONE)
                .putExtra("referred_by_id", signIn.getStringExtra("referred_by_id"));
        Intent signUp = StartedScreens.signIn(app, server, otpIntent);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up intent carries the referrer under a different key, "referredBy", than the
        // earlier screens' "referred_by_id".
        assertEquals(parentId, signUp.getStringExtra("referredBy"));
    }

    /**
     * Same pacing as elsewhere: 20 ms of real sleep for background threads, then 100 ms of
     * main-looper time.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
