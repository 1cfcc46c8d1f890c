/*
 * Runs the parent zone activity under Robolectric against a locally started StandInServer, from
 * the app's start through the plans tab to the child profile tab and back. The single test starts
 * the server, runs the start screens, builds the activity with the subscription section extra and
 * then polls the plan adapter until the server's plans arrive. Loads run on real threads, so the
 * idle helper pairs a short real sleep with advancing the main looper, and every wait is capped by
 * a loop count. The server is stopped in the finally block, so a failed assertion does not leave
 * it running.
 */
package com.ralrorix.zallenor.ui.privoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.batch.adapter.PaymentPlanAdapter;
import com.google.android.material.button.MaterialButton;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.insights.InsightsActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;
import java.time.Duration;
import org.junit.Test;
import com.ralrorix.zallenor.StartedScreens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The parent zone opened on its plans, as the subscription prompts open it ("menu_option_key" =
 * "section_subscription"): for a parent who has not paid, the plans tab lists the payment plans the
 * server stand-in's configuration holds, with their prices; after the configured delay its support
 * button shows its word and opens the support page; the tab bar's profile item shows the
 * child profile, and each tab shows its section alone.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivoZaActivityTest {
    @Test
    public void theSubscriptionSectionListsTheConfiguredPlans() throws Exception {
        // Started before RuntimeEnvironment.getApplication, so that with LazyApplication ON the
        // application is only created once the server is up.
        StandInServer server = StandInServer.start();
        try {
            // The app starts as always: the splash keeps the device's user and its (unpaid) plan state.
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);

            Intent intent = new Intent(app, PrivoZaActivity.class)
                    .putExtra("menu_option_key", "section_subscription");
            // setup() drives the activity through create, start and resume. The title is read
            // right after it, so the title must be set during creation without any idling.
            PrivoZaActivity activity = Robolectric.buildActivity(PrivoZaActivity.class, intent).setup().get();
            assertEquals("Plans", activity.getBinding().privoZaTitle.getText().toString());

            // The lookup relies on the tab fragments being added with their class names as tags. A
            // null here means the plans tab was never added.
            SubscriptionFragment fragment = (SubscriptionFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(SubscriptionFragment.class.getName());
            assertNotNull("the plans tab is not shown", fragment);
            PaymentPlanAdapter adapter = fragment.getPlanAdapter();
            // Each idle() sleeps 20 ms and advances the looper by 100 ms. Up to 100 rounds gives
            // about 2 s of real time and 10 s of looper time for the plans to load, and the loop
            // ends early once the adapter has products.
            for (int waited = 0; waited < 100 && adapter.getProducts().isEmpty(); waited++) {
                idle();
            }
            // One more round after the products arrive lets the RecyclerView bind rows for them
            // before their prices are read.
            idle();
            assertEquals(2, adapter.getProducts().size());
            // The order is asserted as well as the count, so row 0 must hold the monthly plan and
            // row 1 the yearly one.
            assertEquals("sub-monthly", adapter.getProducts().get(0).getId());
            assertEquals("sub-yearly", adapter.getProducts().get(1).getId());

            RecyclerView plans = fragment.getBinding().plansList;
            assertEquals("\u20b9 199", priceShownAt(plans, 0));
            assertEquals("\u20b9 1499", priceShownAt(plans, 1));

            // After the seed's delay (its support button is visible after 3 s), the support button
            // shows with its word, and its tap opens the support page.
            MaterialButton support = fragment.getBinding().addToCartButton;
            // Up to 50 rounds advance the looper by 5 s, which covers the 3 s delay. isShown() is
            // true only when the button and all its ancestors are visible.
            for (int waited = 0; waited < 50 && !support.isShown(); waited++) {
                idle();
            }
            assertTrue("the support button does not show", support.isShown());
            assertEquals("Help", support.getText().toString());
            support.performClick();
            // getNextStartedActivity removes the intent it returns, so the insights check further
            // down reads the next intent started after this one.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // The expected page is built from server.url(), so the assertion follows whatever
            // address the server started on.
            assertEquals(server.url() + "media/help.html", page.getDataString());

            // The tab bar's profile item shows the child profile, whose insights button opens the insights.
            activity.getBinding().parentMenuTabLayout.findViewById(R.id.parent_menu_profile).performClick();
            assertEquals("Your Child's Progress", activity.getBinding().privoZaTitle.getText().toString());
            ChildProfileFragment profile = (ChildProfileFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ChildProfileFragment.class.getName());
            assertNotNull("the child profile tab is not shown", profile);
            assertTrue(profile.isVisible());
            // isVisible() is false for a hidden fragment. This proves the plans fragment is
            // hidden, not merely covered by the profile.
            assertFalse("the plans stay drawn under the child profile", fragment.isVisible());
            profile.getBinding().showInsights.performClick();
            assertEquals(InsightsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Back to the plans: they alone show.
            activity.getBinding().parentMenuTabLayout.findViewById(R.id.parent_menu_subscription).performClick();
            assertTrue(fragment.isVisible());
            assertFalse("the child profile stays drawn under the plans", profile.isVisible());
        } finally {
            server.stop();
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound row, so the
     * assertion reports which plan was not drawn instead of failing on a cast.
     */
    private static String priceShownAt(RecyclerView plans, int position) {
        RecyclerView.ViewHolder holder = plans.findViewHolderForAdapterPosition(position);
        assertNotNull("no row shown for plan " + position, holder);
        return ((PaymentPlanAdapter.PaymentPlanViewHolder) holder).binding.priceText.getText().toString();
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        // Only 20 ms of wall time passes per call while the looper advances 100 ms, so a wait
        // counted in calls covers five times more looper time than real time.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
