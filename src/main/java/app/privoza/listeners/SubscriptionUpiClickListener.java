/*
 * Selects UPI as the payment method on the subscription summary screen. On a tap it removes the
 * selected look from the card and net banking options and marks the UPI option. It records "upi"
 * in the fragment's selectedPaymentMethod, then restyles the proceed button. The net banking
 * listener runs the same steps with net banking as the chosen option, so after a tap on either,
 * only the tapped option is marked.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionSummaryFragment;

import app.ui.binding.PlayerControlsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUpiClickListener implements View.OnClickListener {
    public final SubscriptionSummaryFragment fragment;
    public final PlayerControlsBinding binding;

    public SubscriptionUpiClickListener(SubscriptionSummaryFragment subscriptionSummaryFragment, PlayerControlsBinding playerControlsBinding) {
        this.fragment = subscriptionSummaryFragment;
        this.binding = playerControlsBinding;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionSummaryFragment subscriptionSummaryFragment = this.fragment;
        PlayerControlsBinding playerControlsBinding = this.binding;
        Intrinsics.checkNotNullParameter(subscriptionSummaryFragment, "this$0");
        Intrinsics.checkNotNullParameter(playerControlsBinding, "$this_initBinding");
        ConstraintLayout constraintLayout = playerControlsBinding.cardsCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "cardsCl");
        // Both other options are deselected, not just the previous choice, so the result is the
        // same whichever option was selected before.
        SubscriptionSummaryFragment.deselectCard(subscriptionSummaryFragment, constraintLayout);
        ConstraintLayout constraintLayout2 = playerControlsBinding.upiCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "upiCl");
        SubscriptionSummaryFragment.selectCard(subscriptionSummaryFragment, constraintLayout2);
        ConstraintLayout constraintLayout3 = playerControlsBinding.netBankingCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "netBankingCl");
        SubscriptionSummaryFragment.deselectCard(subscriptionSummaryFragment, constraintLayout3);
        // The string "upi" is what separates this choice from the "netbanking" value that the net
        // banking listener writes to the same field.
        subscriptionSummaryFragment.selectedPaymentMethod = "upi";
        MaterialButton materialButton = playerControlsBinding.proceedBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton, "proceedBtn");
        // The proceed button is restyled on every tap, even when UPI was already the selected
        // option.
        SubscriptionSummaryFragment.styleProceedButton(subscriptionSummaryFragment, materialButton);
    }
}
