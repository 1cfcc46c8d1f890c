/*
 * Restyles the submit button each time an observed boolean changes. True gives a blue background
 * with white text, and false a light grey background with mid-grey text.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.ui.binding.PaymentOptionsBinding;

public final class EnabledStateObserver implements Observer {
    public final PaymentOptionsBinding binding;

    public EnabledStateObserver(PaymentOptionsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object t) {
        final PaymentOptionsBinding binding = this.binding;
        // The cast unboxes the value, so a null emission throws NullPointerException and a
        // non-Boolean one throws ClassCastException.
        if ((boolean) t) {
            binding.submitButton.setBackgroundColor(Color.parseColor("#3777B4"));
            binding.submitButton.setTextColor(ColorStateList.valueOf(Color.WHITE));
        } else {
            binding.submitButton.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.submitButton.setTextColor(ColorStateList.valueOf(Color.parseColor("#A3A3A3")));
        }
    }
}
