/*
 * Runs the plan purchase paths against a StandInServer under Robolectric: openPlans brings the
 * device online, signs in by phone and opens PrivoZaActivity on its subscription section, and each
 * test then pays through the RazorPayPaymentOptionsFragment or the Play Store button. A payment
 * succeeds only when StandInPayments.succeedNextPayment has primed it and server.markPaid has made
 * the server's verification accept it; primed but unmarked fails verification, and unprimed ends
 * in the failure dialog. The seller and plans fields let the same helpers work on the shop, which
 * swaps them in. Results are read back from NonRecurringViewModel LiveData and the status and
 * failure dialogs.
 */
package com.ralrorix.zallenor.ui.privoza;

import static com.ralrorix.zallenor.StartedScreens.idle;
import static com.ralrorix.zallenor.StartedScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.batch.adapter.PaymentPlanAdapter;
import app.payment.viewmodel.NonRecurringViewModel;
import app.ui.binding.PaymentOptionsBinding;
import app.ui.binding.PaymentStatusBinding;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestBillingStore;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.shop.ShopActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.StandInPayments;
import java.time.Duration;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.server.StandInServer;

/**
 * A parent buys the yearly plan in the parent zone: the plan's button creates the order on the
 * server, the payment form takes a UPI id, Razorpay's stand-in takes the payment and the server
 * verifies it. Unpaid, the failure status shows and the plan stays expired; paid (the test's own
 * markPaid), the status shows success and the plan runs on. The Play Store button buys the selected
 * plan's store product; the shop on home sells the same plans.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlanPaymentTest {
    /**
     * Signed in by one-time password in openPlans.
     */
    private static final String PHONE = "+919876501234";

    private StandInServer server;
    /**
     * The parent zone opened on its subscription section; its view model carries the order and
     * subscription state the tests assert on.
     */
    private PrivoZaActivity activity;
    /** The screen that opened after the sign-in (home). */
    private Intent home;
    /** The screen that sells the plans (the parent zone, or the shop) and its plans tab. */
    private RazorPayPaymentActivity seller;
    /**
     * Replaced together with seller when a test moves to the shop, so plansTab and paymentForm
     * follow it.
     */
    private SubscriptionFragment plans;

    @Before
    public void openPlans() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The device is online.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        StartedScreens.start(app);
        // The parent signs in by one-time password (a buyer has to be signed in).
        home = StartedScreens.signIn(app, server, PHONE);
        // The extra selects the subscription section, whose fragment is then found under its class
        // name as tag.
        Intent intent = new Intent(app, PrivoZaActivity.class).putExtra("menu_option_key", "section_subscription");
        activity = Robolectric.buildActivity(PrivoZaActivity.class, intent).setup().get();
        // The helpers sell through the parent zone unless a test swaps in the shop.
        seller = activity;
        plans = (SubscriptionFragment) activity.getSupportFragmentManager().findFragmentByTag(SubscriptionFragment.class.getName());
    }

    @After
    public void stopServer() {
        // The signed-in Firebase user is kept across this JVM's tests: sign out.
        FirebaseAuth.getInstance().signOut();
        StandInPayments.reset();
        // Clears any purchase completeNextPurchase left for the next test.
        TestBillingStore.reset();
        server.stop();
    }

    @Test
    public void anUnpaidPaymentShowsTheFailureAndThePlanStaysExpired() throws Exception {
        payForYearlyPlanByUpi();
        // Nothing was primed, so the failure dialog shows; isInitialized is checked first because
        // the dialog is a Kotlin Lazy and getValue would create one.
        waitFor(() -> activity.getFailureDialog().isInitialized() && activity.getFailureDialog().getValue().isAdded());
        // The success status dialog must never have been added.
        assertFalse(activity.getStatusDialog().isInitialized() && activity.getStatusDialog().getValue().isAdded());
        Subscription subscription = activity.getViewModel().subscriptionLiveData.getValue();
        assertNotNull(subscription);
        assertTrue("the unpaid plan is not expired", subscription.hasExpired());
        // An expired plan reads 0 days left.
        assertEquals("0", plansTab().getBinding().includedCurrentPlan.daysLeftText.getText().toString());

        // Retry opens the payment form again for the same order.
        PaymentStatusBinding.bind(activity.getFailureDialog().getValue().requireView()).retryButton.performClick();
        waitFor(() -> paymentForm() != null && paymentForm().isAdded() && !paymentForm().isViewDestroyed());
        // The failure dialog is gone once the form has reopened.
        assertFalse(activity.getFailureDialog().getValue().isAdded());
    }

    @Test
    public void aCardPaymentGoesToRazorpay() throws Exception {
        openPaymentForm();
        PaymentOptionsBinding form = paymentForm().getViewBinding();
        form.cardOption.performClick();
        form.addressInput.setText("4111111111111111");
        form.emailInput.setText("12/30");
        form.nameInput.setText("123");
        form.phoneInput.setText("A Parent");
        // Lets the typed details reach the form's state before submit checks payButtonEnabled.
        idle();
        submit();
        // Nothing was primed, so this card payment ends in the failure dialog too; the test shows
        // that submit reaches the payment step.
        waitFor(() -> activity.getFailureDialog().isInitialized() && activity.getFailureDialog().getValue().isAdded());
    }

    @Test
    public void aNetBankingPaymentGoesToRazorpay() throws Exception {
        openPaymentForm();
        // The bank list dialog exists only some time after the form opens; tapping earlier would
        // leave nothing to pick from.
        waitFor(() -> paymentForm().bankListDialog != null);
        paymentForm().getViewBinding().netBankingContainer.performClick();
        ListView banks = paymentForm().bankListDialog.findViewById(com.ralrorix.zallenor.R.id.list_view_bank);
        // Picks the first row; the null view and zero id are not used by the check below.
        banks.performItemClick(null, 0, 0);
        idle();
        // The picked bank's name is written into the net banking input.
        assertEquals("HDFC Bank", paymentForm().getNetBankingInput().getText().toString());
        submit();
        waitFor(() -> activity.getFailureDialog().isInitialized() && activity.getFailureDialog().getValue().isAdded());
    }

    @Test
    public void aPaymentTheServerHasNotReceivedFailsVerification() throws Exception {
        NonRecurringViewModel viewModel = activity.getViewModel();
        openPaymentForm();
        // Primed for this order but not marked paid: the payment reports success, the server
        // rejects it and the state turns to STATE_FAILURE.
        StandInPayments.succeedNextPayment("pay_unpaid1", viewModel.orderIdLiveData.getValue().getOrderId(), "sig_unpaid1");
        payByUpi();
        waitFor(() -> NonRecurringViewModel.STATE_FAILURE.equals(viewModel.getStatusLiveData().getValue()));
        waitFor(() -> activity.getFailureDialog().isInitialized() && activity.getFailureDialog().getValue().isAdded());
        // Failed verification leaves the plan expired.
        assertTrue("the unpaid plan is not expired", viewModel.subscriptionLiveData.getValue().hasExpired());
    }

    @Test
    public void aPaymentTheServerHasReceivedShowsSuccessAndExtendsThePlan() throws Exception {
        NonRecurringViewModel viewModel = activity.getViewModel();
        openPaymentForm();
        String orderId = viewModel.orderIdLiveData.getValue().getOrderId();
        StandInPayments.succeedNextPayment("pay_paid1", orderId, "sig_paid1");
        server.markPaid("pay_paid1");
        payByUpi();
        waitFor(() -> NonRecurringViewModel.STATE_SUCCESS.equals(viewModel.getStatusLiveData().getValue()));
        // The success status dialog is added in place of the failure dialog.
        assertTrue(activity.getStatusDialog().getValue().isAdded());
        assertEquals(activity.getString(com.ralrorix.zallenor.R.string.transaction_status_success),
                activity.getStatusDialog().getValue().getBinding().transactionStatusText.getText().toString());
        waitFor(() -> !viewModel.subscriptionLiveData.getValue().hasExpired());
        Date expiry = viewModel.subscriptionLiveData.getValue().getExpiryDate();
        // 300 × 24 × 3600 × 1000 = 25,920,000,000 ms, beyond an int, hence 300L; a yearly expiry
        // must lie more than 300 days from now.
        assertTrue("the plan did not run on for a year", expiry.getTime() > System.currentTimeMillis() + 300L * 24 * 3600 * 1000);
        // The plans tab's current plan says so too.
        waitFor(() -> Integer.parseInt(plansTab().getBinding().includedCurrentPlan.daysLeftText.getText().toString()) >= 364);
        // On the yearly plan, its button asks before extending it by a year.
        PaymentPlanAdapter.PaymentPlanViewHolder yearly = (PaymentPlanAdapter.PaymentPlanViewHolder)
                plansTab().getBinding().plansList.findViewHolderForAdapterPosition(1);
        yearly.binding.actionButton.performClick();
        idle();
        // The confirmation is a plain AlertDialog, found as the latest dialog shown.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Searches the whole dialog tree, since the message's view is not known by id.
        assertTrue(shows(ask.getWindow().getDecorView(), "extend your current plan by 1 year"));
    }

    @Test
    public void theMonthlyPlanIsBoughtAsARecurringSubscription() throws Exception {
        NonRecurringViewModel viewModel = activity.getViewModel();
        // Position 0 is the monthly plan; its button creates a recurring subscription instead of a
        // one-off order.
        openPaymentForm(0, "sub-monthly");
        assertNotNull("no recurring subscription was created", viewModel.subscriptionOrderLiveData.getValue());
        // A recurring payment has no order id, so null is primed for the order.
        StandInPayments.succeedNextPayment("pay_monthly1", null, "sig_monthly1");
        server.markPaid("pay_monthly1");
        payByUpi();
        waitFor(() -> NonRecurringViewModel.STATE_SUCCESS.equals(viewModel.getStatusLiveData().getValue()));
        waitFor(() -> !viewModel.subscriptionLiveData.getValue().hasExpired());
        // Integer division truncates: an expiry 30.6 days away gives 30; 27 to 31 covers month
        // lengths and the truncation.
        long daysLeft = (viewModel.subscriptionLiveData.getValue().getExpiryDate().getTime() - System.currentTimeMillis()) / (24 * 3600 * 1000L);
        assertTrue("the plan did not run on for a month: " + daysLeft, daysLeft >= 27 && daysLeft <= 31);
    }

    @Test
    public void aRecurringPaymentTheServerHasNotReceivedFailsVerification() throws Exception {
        NonRecurringViewModel viewModel = activity.getViewModel();
        openPaymentForm(0, "sub-monthly");
        // Primed but never marked paid on the server, so verification must fail.
        StandInPayments.succeedNextPayment("pay_monthly2", null, "sig_monthly2");
        payByUpi();
        waitFor(() -> NonRecurringViewModel.STATE_FAILURE.equals(viewModel.getStatusLiveData().getValue()));
        waitFor(() -> activity.getFailureDialog().isInitialized() && activity.getFailureDialog().getValue().isAdded());
        assertTrue("the unpaid plan is not expired", viewModel.subscriptionLiveData.getValue().hasExpired());
    }

    @Test
    public void thePlayStoreButtonBuysTheSelectedPlanInTheStore() throws Exception {
        NonRecurringViewModel viewModel = activity.getViewModel();
        // Both plans' store products must have loaded before a row can be selected.
        waitFor(() -> plans.getPlanAdapter().getProducts().size() == 2);
        // Selects the yearly row; the wait below for a click listener shows when the store button
        // is ready for it.
        plans.getBinding().plansList.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> plans.getBinding().playStoreButton.hasOnClickListeners());
        // Unpaid, the store's purchase ends and the plan stays expired.
        plans.getBinding().playStoreButton.performClick();
        idle();
        // No purchase was completed, so nothing changed.
        assertTrue(viewModel.subscriptionLiveData.getValue().hasExpired());
        // Completed by the store (the test's own call), the yearly plan's purchase is acknowledged; the
        // server has verified no store purchase, so the plan stays expired.
        Purchase paid = new Purchase("{\"productId\": \"play_yearly\", \"purchaseToken\": \"tok_yearly1\", \"purchaseState\": 0}", "sig");
        // The next store purchase flow finishes with this purchase.
        TestBillingStore.completeNextPurchase(paid);
        plans.getBinding().playStoreButton.performClick();
        // Polls until the app has acknowledged the completed purchase.
        waitFor(paid::isAcknowledged);
        // Reloads from the server, which has verified no store purchase, so the plan is still
        // expired.
        viewModel.loadUserAndSubscriptions();
        idle();
        assertTrue(viewModel.subscriptionLiveData.getValue().hasExpired());
    }

    @Test
    public void theShopOnHomeSellsThePlansBehindTheParentCheck() throws Exception {
        // Home is rebuilt from the Intent kept at sign-in.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeScreen.getViewBinding().shopBtn.performClick();
        HomeActivityTest.type(homeScreen.getParentCheckModal(), String.valueOf(HomeActivityTest.answerOf(homeScreen.getParentCheckModal())));
        // 400 ms of looper time lets the passed check start the shop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent next = shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, next).setup().get();
        seller = shop;
        // The plans tab is the first child of the shop's first fragment; swapping seller and plans
        // makes the helpers act on the shop.
        plans = (SubscriptionFragment) shop.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);

        // The shop has its own view model, separate from the parent zone's.
        NonRecurringViewModel viewModel = shop.getSubscriptionViewModel();
        openPaymentForm();
        StandInPayments.succeedNextPayment("pay_shop1", viewModel.orderIdLiveData.getValue().getOrderId(), "sig_shop1");
        server.markPaid("pay_shop1");
        payByUpi();
        waitFor(() -> NonRecurringViewModel.STATE_SUCCESS.equals(viewModel.getStatusLiveData().getValue()));
        waitFor(() -> !viewModel.subscriptionLiveData.getValue().hasExpired());

        // Paid, home's premium icon shows the subscription modal behind the parent check.
        waitFor(() -> homeScreen.getViewModel().subscriptionLiveData.getValue().didPaid());
        homeScreen.getViewBinding().subscriptionBtn.performClick();
        HomeActivityTest.type(homeScreen.getParentCheckModal(), String.valueOf(HomeActivityTest.answerOf(homeScreen.getParentCheckModal())));
        waitFor(() -> homeScreen.getSubscriptionEndedModal().isAdded());
    }

    private void payForYearlyPlanByUpi() throws Exception {
        openPaymentForm();
        payByUpi();
    }

    private void openPaymentForm() throws Exception {
        // Position 1 is the yearly plan.
        openPaymentForm(1, "sub-yearly");
    }

    /** Picks the plan listed at [position] and taps its button; the server's order or subscription opens the payment form. */
    private void openPaymentForm(int position, String planId) throws Exception {
        // Read through plansTab so a swapped-in shop's plans are used; the local only shadows the
        // field.
        SubscriptionFragment plans = plansTab();
        PaymentPlanAdapter adapter = plans.getPlanAdapter();
        waitFor(() -> adapter.getProducts().size() == 2);
        PaymentPlanAdapter.PaymentPlanViewHolder plan = (PaymentPlanAdapter.PaymentPlanViewHolder)
                plans.getBinding().plansList.findViewHolderForAdapterPosition(position);
        // Fails fast if the list order no longer matches the plan expected at this position.
        assertEquals(planId, plan.product.getId());
        // The row is selected before its action button is tapped.
        plan.itemView.performClick();
        plan.binding.actionButton.performClick();
        // The form must be attached with a live view, since the helpers read its view binding.
        waitFor(() -> paymentForm() != null && paymentForm().isAdded() && !paymentForm().isViewDestroyed());
    }

    private void payByUpi() throws Exception {
        PaymentOptionsBinding form = paymentForm().getViewBinding();
        form.upiOption.performClick();
        form.noteInput.setText("parent@okbank");
        idle();
        submit();
    }

    private void submit() throws Exception {
        // A disabled pay button would make the click do nothing and leave the test waiting for a
        // state that never comes.
        assertTrue("pay is not enabled", paymentForm().payButtonEnabled.getValue());
        paymentForm().getViewBinding().submitButton.performClick();
        idle();
    }

    private static boolean shows(View view, String text) {
        // Matches a TextView whose text contains text anywhere, not only as a whole.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Depth first over children; for a view that is not a ViewGroup the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private SubscriptionFragment plansTab() {
        return plans;
    }

    /**
     * Looks in the current seller's fragment manager, so it finds the shop's form after a swap;
     * null until a plan's button opens it.
     */
    private RazorPayPaymentOptionsFragment paymentForm() {
        return (RazorPayPaymentOptionsFragment) seller.getSupportFragmentManager()
                .findFragmentByTag(RazorPayPaymentOptionsFragment.TAG);
    }
}
