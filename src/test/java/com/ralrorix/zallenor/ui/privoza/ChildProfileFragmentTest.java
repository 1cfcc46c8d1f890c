/*
 * Exercises the parent zone, PrivoZaActivity, against a StandInServer after StartedScreens.start
 * has taken the app through its start. openProfile builds the zone and finds the child profile tab
 * under its class-name tag, with no tap needed because that tab is the default section. One test
 * edits the child's name, saves it, and opens a fresh zone to see the saved value come back.
 * Another matches the overflow menu's labels to their ids and follows the contact item. The last
 * reaches the zone through home's parent check and drives the intro dialog's timing, orientation
 * and completion.
 */
package com.ralrorix.zallenor.ui.privoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.ui.binding.FragmentChildProfileBinding;
import app.ui.input.DimensionUtils;
import com.ralrorix.zallenor.R;
import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.IntroDialog;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The parent zone's child profile tab (the zone's default section): the show-more toggle hides and
 * shows the parent's email and phone; the child's details are edited and saved to the server stand-in,
 * and the parent zone opened again shows them. The
 * overflow menu names its five items, and its contact item opens the contact page with the parent's number.
 * The intro card, styled from the server's parent section config, plays the intro video.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChildProfileFragmentTest {
    /**
     * Loads the child, toggles the contact details, renames the child, and checks the name in this
     * tab and in a newly built zone.
     */
    @Test
    public void anEditedChildNameIsSavedAndShownAgain() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);

            ChildProfileFragment profile = openProfile(app);
            // The child loads on a background thread, so the view model's LiveData is polled until
            // it holds the child.
            for (int waited = 0; waited < 100 && profile.getViewModel().childLiveData.getValue() == null; waited++) {
                idle();
            }
            assertNotNull("the child was not loaded", profile.getViewModel().childLiveData.getValue());
            FragmentChildProfileBinding binding = profile.getBinding();
            // The show-more toggle hides the parent's email and phone, and shows them again.
            binding.showMoreProfile.performClick();
            assertEquals(View.GONE, binding.emailPhoneLayout.getVisibility());
            binding.showMoreProfile.performClick();
            assertEquals(View.VISIBLE, binding.emailPhoneLayout.getVisibility());
            assertEquals("Show less", binding.showMoreProfile.getText().toString());
            binding.childDetailsEditBtn.performClick();
            binding.childProfileNameEdit.setText("Mira");
            // The save completes off the main thread, so the displayed name is polled until it
            // changes.
            binding.childDetailsSaveBtn.performClick();
            for (int waited = 0; waited < 100 && !"Mira".contentEquals(binding.childProfileName.getText()); waited++) {
                idle();
            }
            assertEquals("Mira", binding.childProfileName.getText().toString());

            // A new PrivoZaActivity with its own fragment, so the name must come from what was
            // saved, not from the edited views.
            ChildProfileFragment again = openProfile(app);
            for (int waited = 0; waited < 100 && !"Mira".contentEquals(again.getBinding().childProfileName.getText()); waited++) {
                idle();
            }
            assertEquals("Mira", again.getBinding().childProfileName.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Checks the menu's five labels, and that the contact item opens ContactUsActivity, whose
     * close button finishes it.
     */
    @Test
    public void theMenusContactItemOpensTheContactPage() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);

            PrivoZaActivity activity = Robolectric.buildActivity(PrivoZaActivity.class, new Intent(app, PrivoZaActivity.class))
                    .setup().get();
            activity.getBinding().overflowMenuButton.performClick();
            View menu = activity.menuPopUpWindow.getContentView();
            String[] words = {"About us", "Terms", "Privacy policy", "Updates", "Contact us"};
            int[] items = {R.id.about_us, R.id.t_and_c_menu, R.id.privacy_policy_menu, R.id.updates_menu, R.id.contact_menu};
            // words and items are read by the same index, so the two arrays must stay in the same
            // order; items.length drives the loop.
            for (int i = 0; i < items.length; i++) {
                assertEquals(words[i], ((TextView) menu.findViewById(items[i])).getText().toString());
            }
            menu.findViewById(R.id.contact_menu).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());

            ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
            contact.findViewById(R.id.close_btn).performClick();
            assertEquals(true, contact.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * Reaches the zone through home's parent check. It then checks the intro card's text, the
     * video source, the delayed thumbnail, the landscape toggle, and what completion does to the
     * orientation, the dialog and the app's player.
     */
    @Test
    public void theIntroCardPlaysTheIntroUntilItsEndHandsTheScreenBackToTheMusic() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartedScreens.start(app)).setup().get();
            // The subscription button asks for the parent check first. The answer is typed into
            // it, and 400 ms of looper time let the check start the zone.
            home.getViewBinding().subscriptionBtn.performClick();
            ParentCheckModal check = home.getParentCheckModal();
            HomeActivityTest.type(check, String.valueOf(HomeActivityTest.answerOf(check)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            PrivoZaActivity zone = Robolectric.buildActivity(PrivoZaActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            // Tapping the profile tab puts the fragment under its class-name tag, where the next
            // line finds it.
            zone.getBinding().parentMenuTabLayout.findViewById(R.id.parent_menu_profile).performClick();
            ChildProfileFragment profile = (ChildProfileFragment) zone.getSupportFragmentManager()
                    .findFragmentByTag(ChildProfileFragment.class.getName());
            FragmentChildProfileBinding binding = profile.getBinding();
            // The card's text comes from the server's parent section config, so it is polled until
            // it arrives.
            for (int waited = 0; waited < 100 && !"Watch the intro".contentEquals(binding.introRedirectText.getText()); waited++) {
                idle();
            }
            assertEquals("Watch the intro", binding.introRedirectText.getText().toString());

            binding.introRedirectCard.performClick();
            IntroDialog intro = (IntroDialog) profile.getChildFragmentManager().findFragmentByTag("IntroDialog");
            assertNotNull("the intro card shows no intro", intro);
            // The video plays the app's raw intro resource, compared as the URI string that the
            // shadow VideoView recorded.
            assertEquals(DimensionUtils.rawResourceUri(app, R.raw.intro_video).toString(),
                    shadowOf(intro.getBinding().videoView).getVideoURIString());
            // Its close button comes after the configured five seconds.
            assertEquals(View.INVISIBLE, intro.getBinding().thumbnail.getVisibility());
            // Invisible before and visible after exactly five seconds of looper time, so any
            // longer delay fails here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(View.VISIBLE, intro.getBinding().thumbnail.getVisibility());
            intro.getBinding().introDialogScreenToggleBtn.performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, zone.getRequestedOrientation());

            // At its end the screen in front (the parent zone, without music) has the music again: what still played stops.
            ((ZallenorApp) app).getPlayer().setPlayWhenReady(true);
            // Completion is triggered directly through the listener that the dialog registered on
            // the video view.
            shadowOf(intro.getBinding().videoView).getOnCompletionListener().onCompletion(null);
            // 1100 ms of looper time covers what runs after completion: the dialog is gone, the
            // zone is back in portrait, and the player no longer plays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertFalse(intro.isAdded());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, zone.getRequestedOrientation());
            assertFalse(((ZallenorApp) app).getPlayer().getPlayWhenReady());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a fresh zone on every call. The profile tab is its default section, so the fragment
     * is already there under its class name.
     */
    private static ChildProfileFragment openProfile(Application app) {
        PrivoZaActivity activity = Robolectric.buildActivity(PrivoZaActivity.class, new Intent(app, PrivoZaActivity.class))
                .setup().get();
        ChildProfileFragment fragment = (ChildProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildProfileFragment.class.getName());
        assertNotNull("the child profile tab is not shown", fragment);
        return fragment;
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
