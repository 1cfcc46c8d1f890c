/*
 * Closes the subscription summary modal when the bound view is tapped, using BaseModal.safeDismiss
 * rather than a plain dismiss.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionSummaryFragment;

public final class SubscriptionSummaryDismissListener implements View.OnClickListener {
    public final SubscriptionSummaryFragment fragment;

    public SubscriptionSummaryDismissListener(SubscriptionSummaryFragment subscriptionSummaryFragment) {
        this.fragment = subscriptionSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is used through its BaseModal type, which is where safeDismiss comes from.
        BaseModal modal = this.fragment;
        modal.safeDismiss();
    }
}
