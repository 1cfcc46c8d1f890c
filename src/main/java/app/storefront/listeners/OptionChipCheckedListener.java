/*
 * Styles a size-option chip in ShopifyOptionDialog as its checked state changes and records the
 * chosen option text in the dialog's selectedSize when checked.
 */
package app.storefront.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

public final class OptionChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final ShopifyOptionDialog dialog;
    public final String text;

    public OptionChipCheckedListener(Chip chip, ShopifyOptionDialog dialog, String text) {
        this.chip = chip;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ColorStateList valueOf;
        Chip chip = this.chip;
        ShopifyOptionDialog shopifyOptionDialog = this.dialog;
        String str = this.text;
        // Checked: black background, white text, and selectedSize set to this chip's text.
        // Unchecked: white background, black text, and selectedSize is left as it was, so only a
        // later checked chip overwrites it.
        if (isChecked) {
            // getContext() can return null; each color then falls back to passing null to the
            // chip.
            Context it = shopifyOptionDialog.getContext();
            ColorStateList colorStateList = null;
            if (it == null) {
                valueOf = null;
            } else {
                valueOf = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it, R.color.black));
            }
            chip.setChipBackgroundColor(valueOf);
            // The context is fetched again for each color rather than reused, so the two colors
            // are resolved independently.
            Context it2 = shopifyOptionDialog.getContext();
            if (it2 != null) {
                colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it2, R.color.white));
            }
            chip.setTextColor(colorStateList);
            shopifyOptionDialog.selectedSize = str;
            return;
        }
        // Reached only when unchecked, since the checked branch returns early.
        Context it3 = shopifyOptionDialog.getContext();
        ColorStateList colorStateList2 = null;
        if (it3 == null) {
            valueOf = null;
        } else {
            valueOf = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it3, R.color.white));
        }
        chip.setChipBackgroundColor(valueOf);
        Context it4 = shopifyOptionDialog.getContext();
        if (it4 != null) {
            colorStateList2 = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(it4, R.color.black));
        }
        chip.setTextColor(colorStateList2);
    }
}
