/*
 * Tests the home screen in Robolectric against a server started by StandInServer.start(): the
 * section grid's order, card taps, the parent check before the parent zone, and the side drawer's
 * rows. Each test starts its own server and stops it in a finally block, so a failed assertion
 * still frees it. tapCard, answerOf and type are public static so that the themes, modals and
 * favourites tests can drive the same screen the same way. Every wait polls with idle(), which
 * pairs real sleep for background threads with virtual time on the main looper.
 */
package com.ralrorix.zallenor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.home.adapter.HomeItemAdapter;
import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.childProfile.OnboardingTest;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import standin.server.StandInServer;

/**
 * The home screen against the server stand-in: its grid shows the configured home sections in their
 * display order, and tapping a card opens that section's screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {
    @Test
    public void showsTheHomeSectionsInOrder() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeItemAdapter grid = activity.getHomeClickListener();
            // Polls for up to 100 rounds, about 2 s of real sleep, until the grid has items; if
            // none arrive, the count assertion below fails with 0.
            for (int waited = 0; waited < 100 && grid.getItemCount() == 0; waited++) {
                idle();
            }
            // The configured sections in display order: Videos at 0, Games at 3, My Phonics at 4,
            // and the section with id daily_challenges at 5.
            assertEquals(7, grid.getItemCount());
            assertEquals("Videos", grid.getItems().get(0).getCardTitle());
            assertEquals("Games", grid.getItems().get(3).getCardTitle());
            assertEquals("My Phonics", grid.getItems().get(4).getCardTitle());
            assertEquals("daily_challenges", grid.getItems().get(5).getId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void tappingTheVideosCardOpensTheThemes() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The section id "themes" belongs to the Videos card.
            Intent next = tapCard(activity, "themes");
            assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theParentCheckRefusesAWrongAnswerAndOpensTheParentZoneOnTheRightOne() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            activity.getViewBinding().subscriptionBtn.performClick();
            ParentCheckModal check = activity.getParentCheckModal();
            assertTrue("the premium icon shows no parent check", check.isAdded());

            int answer = answerOf(check);
            // The wrong answer is two digits either way, so all of it is typed. For 4 × 7 = 28 the
            // test types "99"; only an answer of 99 gets "98".
            String wrong = answer == 99 ? "98" : "99";
            type(check, wrong);
            idle();
            assertEquals(activity.getString(R.string.incorrect_result), ShadowToast.getTextOfLatestToast());
            // A refused answer starts nothing and keeps the check on screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(check.isAdded());

            // The clear key takes the wrong digits back one by one.
            check.requireView().findViewById(R.id.close_button).performClick();
            // Two presses clear both digits of the wrong answer, so the right answer is typed into
            // an empty field.
            check.requireView().findViewById(R.id.close_button).performClick();
            type(check, String.valueOf(answer));
            // Gives the main looper 400 ms of virtual time so the work the right answer posts has
            // run before the started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());
            // The extra tells the parent zone to open at its subscription section.
            assertEquals("section_subscription", next.getStringExtra("menu_option_key"));
            assertFalse(check.isAdded());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theParentCheckStillRefusesAWrongAnswerOfTenDigits() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            activity.getViewBinding().subscriptionBtn.performClick();
            ParentCheckModal check = activity.getParentCheckModal();
            // A parent who goes on typing after a wrong answer: ten digits are past an int.
            type(check, (answerOf(check) == 99 ? "98" : "99") + "00000000");
            idle();
            assertEquals(activity.getString(R.string.incorrect_result), ShadowToast.getTextOfLatestToast());
            assertTrue(check.isAdded());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDrawerOpensBehindTheParentCheckAndItsReferCardOpensTheReferralScreen() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            activity.getViewBinding().hamburgerBtn.performClick();
            ParentCheckModal check = activity.getParentCheckModal();
            // The hamburger button opens only the parent check. The drawer stays closed until the
            // check is answered.
            assertFalse(activity.getViewBinding().homeDrawerLayout.isDrawerOpen(GravityCompat.START));
            type(check, String.valueOf(answerOf(check)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertTrue(activity.getViewBinding().homeDrawerLayout.isDrawerOpen(GravityCompat.START));

            // The refer card closes the drawer and asks the parent check again, so a second answer
            // is needed.
            activity.getNavDrawerBinding().referWinCard.performClick();
            assertFalse(activity.getViewBinding().homeDrawerLayout.isDrawerOpen(GravityCompat.START));
            // answerOf reads the question again, because the second check can ask a different
            // product.
            type(check, String.valueOf(answerOf(check)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The referral screen is checked by its class name as a string.
            assertEquals("com.ralrorix.zallenor.ui.referral.ReferralDetailActivity", next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDrawersParentButtonOpensTheParentZoneForASignedUpParent() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Uses HomeModalsTest's sign-up flow, so the drawer belongs to a signed-up parent and
            // not to the splash's device user.
            HomeActivity activity = HomeModalsTest.signUpAndOpenHome(server);
            activity.getViewBinding().hamburgerBtn.performClick();
            type(activity.getParentCheckModal(), String.valueOf(answerOf(activity.getParentCheckModal())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

            activity.getNavDrawerBinding().parentAreaBtn.performClick();
            assertFalse(activity.getViewBinding().homeDrawerLayout.isDrawerOpen(GravityCompat.START));
            // After the parent button is used, the parent zone's notification count is hidden.
            assertEquals(View.GONE, activity.getNavDrawerBinding().parentZoneNotificationCount.getVisibility());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivoZaActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCourseRowInTheDrawerAsksForTheLead() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // A parent who signed up from the onboarding with an email and no phone; the drawer lists the courses
            // for the child's age.
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
            // OnboardingTest.signUp returns the intent that home is built with, so home starts as
            // it would after onboarding.
            Intent home = OnboardingTest.signUp(RuntimeEnvironment.getApplication(), server, null, 4);
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            activity.getViewBinding().hamburgerBtn.performClick();
            type(activity.getParentCheckModal(), String.valueOf(answerOf(activity.getParentCheckModal())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

            RecyclerView courses = activity.getNavDrawerBinding().coursesRv;
            // The drawer's course list loads in the background; a row can only be found once the
            // adapter has items.
            StartedScreens.waitFor(() -> courses.getAdapter().getItemCount() > 0);
            // A width of exactly 600 and a height of at most 1080 let the RecyclerView lay out
            // rows. Without a layout pass, findViewHolderForAdapterPosition returns null.
            courses.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST));
            courses.layout(0, 0, 600, courses.getMeasuredHeight());
            View row = courses.findViewHolderForAdapterPosition(0).itemView;
            // The first row shows the title of the adapter's first course type.
            assertEquals(activity.getCoursesAdapter().getCourseTypes().get(0).getTitle(),
                    ((TextView) row.findViewById(R.id.course_title)).getText().toString());
            row.performClick();
            // The app notes the lead once the server has taken it: a lead with the parent's email and no phone.
            StartedScreens.waitFor(() -> activity.getApplicationContext().getSharedPreferences("unencrypted_zallenor_pref", 0)
                    .getBoolean("lead_squared_trigger_status", false));
        } finally {
            server.stop();
        }
    }

    /** Taps the home grid's card of section [id] once the sections are shown; the screen it starts. */
    public static Intent tapCard(HomeActivity activity, String id) throws InterruptedException {
        RecyclerView grid = activity.getViewBinding().homeRv;
        HomeItemAdapter sections = activity.getHomeClickListener();
        // -1 means not found yet. If no section ever has the id, it stays -1 after 100 rounds.
        int position = -1;
        for (int waited = 0; waited < 100 && position < 0; waited++) {
            idle();
            for (int i = 0; i < sections.getItemCount(); i++) {
                // Every item is scanned and a match overwrites position, so with duplicate ids the
                // last match wins.
                position = sections.getItems().get(i).getId().equals(id) ? i : position;
            }
        }
        // Scrolls first, then measures and lays out at exactly 1920 × 1080, so the row at that
        // position has a bound view holder to click.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1920, 1080);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The intent of the screen the click started, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The product the parent check asks for, read from its question ("What is 4 × 7?"). */
    public static int answerOf(ParentCheckModal check) {
        String question = ((TextView) check.requireView().findViewById(R.id.title_label)).getText().toString();
        // Replaces each run of non-digits with one space, trims, then splits. For example "What is
        // 4 × 7?" becomes "4 7", then ["4", "7"], and the method returns 28. Only the first two
        // numbers are used.
        String[] operands = question.replaceAll("[^0-9]+", " ").trim().split(" ");
        return Integer.parseInt(operands[0]) * Integer.parseInt(operands[1]);
    }

    /** Taps the parent check's digit keys (1 to 9, then 0). */
    public static void type(ParentCheckModal check, String digits) {
        // Indexed by digit value: index 0 is tenth_button (the 0 key), and 1 to 9 are first_button
        // to ninth_button. So '7' - '0' = 7 selects seventh_button.
        int[] keys = {R.id.tenth_button, R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button,
                R.id.fifth_button, R.id.sixth_button, R.id.seventh_button, R.id.eighth_button, R.id.ninth_button};
        for (char digit : digits.toCharArray()) {
            // A character that is not a digit gives an index outside 0 to 9 and throws
            // ArrayIndexOutOfBoundsException.
            check.requireView().findViewById(keys[digit - '0']).performClick();
        }
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        // 20 ms of real sleep lets background threads move on. Then 100 ms of virtual time runs
        // whatever they posted, plus delayed tasks due within that window.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
