/*
 * Switches the payment options screen to card entry. It resets paymentData to the base map,
 * revalidates the form and records card as the method. It then shows the details card, hides the
 * summary card and option list, and empties both labels.
 */
package app.core;

import android.view.View;

import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;

import app.ui.binding.PaymentOptionsBinding;

public final class CardMethodClickListener implements View.OnClickListener {
    public final RazorPayPaymentOptionsFragment fragment;
    public final PaymentOptionsBinding binding;

    public CardMethodClickListener(RazorPayPaymentOptionsFragment fragment, PaymentOptionsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RazorPayPaymentOptionsFragment fragment = this.fragment;
        PaymentOptionsBinding binding = this.binding;
        // This field assignment shares the basePaymentData object itself, so the method key put
        // below is written into that map too.
        fragment.paymentData = fragment.basePaymentData;
        RazorPayPaymentOptionsFragment.validateForm(fragment);
        fragment.paymentData.put("method", "card");
        binding.detailsCard.setVisibility(View.VISIBLE);
        binding.summaryCard.setVisibility(View.GONE);
        fragment.setBankLabel("");
        fragment.setCardLabel("");
        binding.optionsLayout.setVisibility(View.GONE);
    }
}
