/*
 * Makes card the chosen payment method on the subscription summary. The card option is marked
 * selected and the UPI and net-banking options are deselected. The choice is then recorded on the
 * fragment, and the proceed button is refreshed from it.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionSummaryFragment;

import app.ui.binding.PlayerControlsBinding;

public final class PaymentMethodSelectListener implements View.OnClickListener {
    public final SubscriptionSummaryFragment fragment;
    public final PlayerControlsBinding binding;

    public PaymentMethodSelectListener(SubscriptionSummaryFragment subscriptionSummaryFragment, PlayerControlsBinding subscriptionSummaryBinding) {
        this.fragment = subscriptionSummaryFragment;
        this.binding = subscriptionSummaryBinding;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionSummaryFragment fragment = this.fragment;
        PlayerControlsBinding binding = this.binding;
        ConstraintLayout cardsCl = binding.cardsCl;
        SubscriptionSummaryFragment.selectOption(fragment, cardsCl);
        ConstraintLayout upiCl = binding.upiCl;
        SubscriptionSummaryFragment.deselectOption(fragment, upiCl);
        ConstraintLayout netBankingCl = binding.netBankingCl;
        SubscriptionSummaryFragment.deselectOption(fragment, netBankingCl);
        // This is set before updateProceedButton runs, so that call, which receives the fragment,
        // already finds "card" in selectedPaymentMethod.
        fragment.selectedPaymentMethod = "card";
        MaterialButton proceedBtn = binding.proceedBtn;
        SubscriptionSummaryFragment.updateProceedButton(fragment, proceedBtn);
    }
}
