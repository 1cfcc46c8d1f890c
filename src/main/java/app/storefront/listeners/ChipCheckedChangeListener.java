/*
 * Checked-change handler for one option chip on the product details screen, built with the chip,
 * the activity and the option value that chip stands for.
 */
package app.storefront.listeners;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final ShopifyProductDetailsActivity activity;
    public final String optionValue;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked paints the chip black with white text and records optionValue as the activity's
        // selectedSize; each chip's listener writes the same field, so the last checked chip wins.
        if (isChecked) {
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
            activity.selectedSize = optionValue;
        } else {
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
        }
    }

    public ChipCheckedChangeListener(Chip chip, ShopifyProductDetailsActivity activity, String optionValue) {
        this.chip = chip;
        this.activity = activity;
        this.optionValue = optionValue;
    }
}
