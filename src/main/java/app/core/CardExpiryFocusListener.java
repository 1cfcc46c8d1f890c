/*
 * Shows an MM/YY hint in the binding's emailInput while that field has focus, and blanks the hint
 * when focus leaves.
 */
package app.core;

import android.os.Build;
import android.view.View;

import app.ui.binding.PaymentOptionsBinding;

public final class CardExpiryFocusListener implements View.OnFocusChangeListener {
    public final PaymentOptionsBinding binding;

    public CardExpiryFocusListener(PaymentOptionsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PaymentOptionsBinding binding = this.binding;

        if (hasFocus) {
            // Below API 26 the hint is never set on focus, though it is still blanked on blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.emailInput.setHint("MM/YY");
            }
        } else {
            binding.emailInput.setHint("");
        }
    }
}
