/*
 * Handles a click on the subscription screen's buy button. It looks up the adapter's selected
 * product, logs a SelectedPlanClicked event, then either buys the product at once or first shows a
 * dialog when the user already holds a plan. The checks run in a fixed order: a recurring product
 * with both flags set gets the member notice, and a yearly product with both flags set gets the
 * extend-by-a-year prompt. A yes answer goes to an extend or switch listener that carries the
 * fragment and the product.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackProductEvent;
import app.batch.adapter.PaymentPlanAdapter;

import kotlin.collections.CollectionsKt;

public final class SelectedPlanClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public SelectedPlanClickListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.fragment;
        PaymentPlanAdapter adapter = fragment.getPlanAdapter();
        // getOrNull returns null for an out-of-range selectedPosition such as -1, and then the
        // click does nothing, not even the analytics event.
        Product product = CollectionsKt.getOrNull(adapter.getProducts(), adapter.selectedPosition);
        if (product != null) {
            AnalyticsTracker tracker = fragment.getTrackEventHelper();
            tracker.trackEvent("SelectedPlanClicked", new TrackProductEvent(product));
            // Warn before buying a plan while another one is active
            if (product.isRecurringSubscription() && fragment.getPlanAdapter().hasRecurringSubscription) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage("You are already a valued Lumo Plus member and don't need to take any further action");
                // This notice offers only a dismiss button, so no purchase can start from this
                // branch.
                builder.setNegativeButton(R.string.ok, DismissMemberNoticeListener.INSTANCE).create().show();
            } else if (product.isRecurringSubscription() && fragment.getPlanAdapter().hasYearlySubscription) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage("Hey, you are already on an 1 year Lumo Plus plan. Please tap yes to extend your current plan by 1 month (this will renew automatically every month)");
                // Recurring product while a yearly plan is held: yes goes to
                // ExtendByMonthListener, no only dismisses.
                builder.setNegativeButton(R.string.no, DismissMonthlyNoListener.INSTANCE)
                        .setPositiveButton(R.string.yes, new ExtendByMonthListener(fragment, product)).create()
                        .show();
            } else if (product.isYearlySubscription() && fragment.getPlanAdapter().hasYearlySubscription) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage("Hey, you are already on an 1 year Lumo Plus plan. Please tap yes to extend your current plan by 1 year");
                // In this dialog the yes label sits on the negative button and no on the positive
                // button, the opposite placement from the other two prompts.
                builder.setNegativeButton(R.string.yes, new ExtendByYearListener(fragment, product))
                        .setPositiveButton(R.string.no, DismissYearlyNoListener.INSTANCE).create()
                        .show();
            } else if (product.isYearlySubscription() && fragment.getPlanAdapter().hasRecurringSubscription) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage("Hey, you are already on a 1 month Lumo Plus plan. Please tap yes to extend your current plan by 1 year");
                // Yearly product while a recurring plan is held: yes goes to
                // SwitchToYearlyListener with this product.
                builder.setNegativeButton(R.string.no, DismissRenewalNoListener.INSTANCE)
                        .setPositiveButton(R.string.yes, new SwitchToYearlyListener(fragment, product)).create()
                        .show();
            } else {
                // Reached when no prompt applies, including any product that is neither recurring
                // nor yearly, whatever the adapter's flags.
                fragment.purchase(product, "");
            }
        }
    }
}
