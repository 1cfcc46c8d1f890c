/*
 * Tests the order in which the home screen shows its modals once the app's own start has run. Each
 * test reaches home through startHome, which uses the splash's device user, or through
 * signUpAndOpenHome, which signs up a new number and skips the child details. Each test then waits
 * on each modal with waitUntilShown and dismisses it to let the next one show. The server field
 * and a system property that sets the offered app version are shared with the @After method, which
 * clears both after every test. The static signUpAndOpenHome is reused by HomeActivityTest.
 */
package com.ralrorix.zallenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;
import com.ralrorix.zallenor.ui.home.modals.NewEpisodeNotificationDialog;
import com.ralrorix.zallenor.ui.insights.InsightsActivityTest;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The home screen's modal queue, after the app's own start (the splash signs the device's user in,
 * not signed up, with a child): once every modal of the queue has reported what it has to show, the
 * first of them shows; a dismissed one gives way to the next.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeModalsTest {
    /** The Play stand-in's setting: the version code the store offers. */
    private static final String UPDATE_PROPERTY = "playcore.appupdate.availableVersionCode";

    /**
     * The number signed in with in signUpAndOpenHome.
     */
    private static final String PHONE = "+919876505678";

    /**
     * Set by startHome, signUpAndOpenHome or the test itself, and stopped in stopServer. It is
     * null only if a test never started a server.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        // Cleared even when a test failed, so a version set by one test does not carry over to the
        // next.
        System.clearProperty(UPDATE_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewEpisodeInTheConfigShowsOnHomeAndItsPlayButtonPlaysThatEpisode() throws Exception {
        HomeActivity activity = startHome();
        // The dialog object is only created once home has read its config; waitUntilShown needs a
        // non-null modal.
        for (int waited = 0; waited < 100 && activity.getNewEpisodeDialog() == null; waited++) {
            idle();
        }
        NewEpisodeNotificationDialog newEpisode = activity.getNewEpisodeDialog();
        waitUntilShown(newEpisode);
        newEpisode.getBinding().playBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The content and theme ids come from the new-episode entry the server returns.
        assertEquals("video-count", next.getStringExtra("content_id"));
        assertEquals("theme-numbers", next.getStringExtra("theme_id"));
    }

    @Test
    public void aForcedUpdateOfTheOfferedVersionShowsFirstWithoutALaterButton() throws Exception {
        System.setProperty(UPDATE_PROPERTY, "2023010600");
        try {
            HomeActivity activity = startHome();
            for (int waited = 0; waited < 100 && activity.forceUpdateDialog == null; waited++) {
                idle();
            }
            ForceUpdateDialog update = activity.forceUpdateDialog;
            waitUntilShown(update);
            assertTrue(update.forceUpdate);
            // A forced update hides the remind-later button.
            assertEquals(View.GONE, update.getBinding().remindLaterBtn.getVisibility());
            // The new episode comes after the update in the queue: it waits.
            assertFalse(activity.getNewEpisodeDialog().isAdded());
        } finally {
            System.clearProperty(UPDATE_PROPERTY);
        }
    }

    @Test
    public void theExpiryWarningAndTheBadgeEarnedBySigningUpShowInTheQueuesOrder() throws Exception {
        // The instance overload stores the server so stopServer stops it.
        HomeActivity activity = signUpAndOpenHome();
        // The child's age is not known yet: the age question comes first.
        waitUntilShown(activity.getEvriLinModal().getValue());
        // Each safeDismiss lets the queue move on. The order here is age question, expiry warning,
        // new episode, then badges.
        activity.getEvriLinModal().getValue().safeDismiss();
        // The parent's free plan has already ended: the expiry warning follows.
        SubscriptionExpiryWarningDialog warning = activity.getSubscriptionExpiryWarningDialog();
        waitUntilShown(warning);
        // The warning's text is the free-trial-expired string because the parent's free plan has
        // already ended.
        assertEquals(activity.getString(R.string.free_trial_expired), warning.getMessage());
        warning.safeDismiss();
        waitUntilShown(activity.getNewEpisodeDialog());
        // Badges come after the new episode, so they are not shown while it is.
        assertFalse(activity.getBadgesDialog().isAdded());
        activity.getNewEpisodeDialog().safeDismiss();

        BadgesEarnedDialog badges = activity.getBadgesDialog();
        waitUntilShown(badges);
        // The badge earned by signing up is listed first.
        assertEquals("badge-welcome", badges.getRewards().get(0).getRewardId());
    }

    @Test
    public void theSignUpsBadgeEventThatTheServerTookIsNotQueuedForTheNextSync() throws Exception {
        signUpAndOpenHome();
        ZallenorDatabase db = ((ZallenorApp) RuntimeEnvironment.getApplication()).appComponent.databaseProvider.get();
        // Room refuses the main thread: the rows are read from another.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        // Up to 600 rounds. Each one runs the badge query on the reader thread and blocks on
        // get(), then idles if no badge row exists yet. blockingFirst takes the first emitted
        // list.
        for (int waited = 0; waited < 600
                && reader.submit(() -> db.rewardsEarnedDao().getAvailableBadges("badge").blockingFirst()).get().isEmpty(); waited++) {
            idle();
        }
        // Once the badge is stored, the user-activity table has no rows, so no event for the badge
        // is waiting to be synced.
        assertEquals(0, reader.submit(() -> db.getUserActivityDao().getAll().blockingFirst()).get().size());
        reader.shutdown();
    }

    @Test
    public void theAgeQuestionsAnswerIsTheHomeChildsDateOfBirthAndTheOfferedUpdateFollowsOnce() throws Exception {
        // The store offers a newer version, whose rules ask for an update, not a forced one.
        System.setProperty(UPDATE_PROPERTY, "2023010550");
        server = StandInServer.start();
        // The server returns this record for the offered version: forceUpgrade false and
        // showDialog true, so the update dialog offers a remind-later choice.
        InsightsActivityTest.put(server, "appVersion/android-2023010550", "{\"platform\":\"zallenor_android\","
                + "\"versionCode\":\"2023010550\",\"versionName\":\"1.0.5\",\"forceUpgrade\":false,\"showDialog\":true}");
        HomeActivity activity = signUpAndOpenHome(server);
        EvriLinModal question = activity.getEvriLinModal().getValue();
        waitUntilShown(question);
        question.requireView().findViewById(R.id.option_two).performClick();
        question.requireView().findViewById(R.id.confirm_button).performClick();
        // Polls for up to 300 rounds until the home child's date of birth is no longer empty.
        for (int waited = 0; waited < 300 && activity.viewModel.childLiveData.getValue().getDateOfBirth().isEmpty(); waited++) {
            idle();
        }
        // LKG's middle, four and a half years, as the child's age.
        assertEquals(4.5, activity.viewModel.childLiveData.getValue().getChildAge(Calendar.getInstance()), 0.1);
        assertFalse(question.isAdded());
        // The update comes next, once, and the queue goes on to the expiry warning.
        StartedScreens.waitFor(() -> activity.forceUpdateDialog != null);
        ForceUpdateDialog update = activity.forceUpdateDialog;
        waitUntilShown(update);
        assertFalse(update.forceUpdate);
        // Remind later dismisses the update; the queue then shows the expiry warning, and the
        // update is no longer added.
        update.getBinding().remindLaterBtn.performClick();
        waitUntilShown(activity.getSubscriptionExpiryWarningDialog());
        StartedScreens.waitFor(() -> !update.isAdded());
    }

    /**
     * The app's own sign-up: the start, the one-time password of a new number, the sign-up screen
     * and the child details skipped; the parent's free plan has already ended. Then home.
     */
    private HomeActivity signUpAndOpenHome() throws InterruptedException {
        server = StandInServer.start();
        return signUpAndOpenHome(server);
    }

    /**
     * Static, so HomeActivityTest can reuse it with its own server. It runs the app start, then
     * the sign-in intent for PHONE to SignUpActivity, skip, then ChildDetailsActivity from the
     * intent sign-up started, skip. The next screen must be the parent zone; home is then built
     * fresh.
     */
    public static HomeActivity signUpAndOpenHome(StandInServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StartedScreens.start(app);

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                StartedScreens.signIn(app, server, PHONE)).setup().get();
        signUp.getBinding().skipText.performClick();
        ChildDetailsActivity details = Robolectric.buildActivity(ChildDetailsActivity.class,
                shadowOf(signUp).getNextStartedActivity()).setup().get();
        details.getBinding().skipText.performClick();
        Intent next = StartedScreens.next(app);
        assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * No sign-up: home opens for the user the splash kept.
     */
    private HomeActivity startHome() throws InterruptedException {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        StartedScreens.start(app);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void waitUntilShown(DialogFragment modal) throws InterruptedException {
        // Up to 600 rounds, at least 12 s of real sleep and 60 s of virtual time. If the modal is
        // still not added, the assertion names its class.
        for (int waited = 0; waited < 600 && !modal.isAdded(); waited++) {
            idle();
        }
        assertTrue(modal.getClass().getSimpleName() + " is not shown", modal.isAdded());
    }

    /**
     * Same pacing as HomeActivityTest.idle(): real sleep for background threads, then 100 ms of
     * virtual time on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
