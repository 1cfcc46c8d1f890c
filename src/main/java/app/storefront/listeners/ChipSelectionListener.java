/*
 * Reacts to an option chip in the option dialog being checked or unchecked. Checking paints the
 * chip black with white text and stores the chip text as the dialog's selectedColor. It then finds
 * the matching variant's image, stores it as the dialog's imageUrl and loads it into the cart
 * item's image when that binding is present. Unchecking only paints the chip back to white with
 * black text. Each colour needs the dialog's context, and without one a null colour list is
 * passed.
 */
package app.storefront.listeners;

import app.ui.binding.CartItemBinding;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;


import app.image.ImageLoader;
import com.google.android.material.chip.Chip;
import com.ralrorix.core.domain.model.ProductVariants;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChipSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final CartItemBinding binding;
    public final Chip chip;
    public final ShopifyOptionDialog dialog;
    public final String text;

    public ChipSelectionListener(Chip chip, ShopifyOptionDialog dialog, String text, CartItemBinding binding) {
        this.chip = chip;
        this.dialog = dialog;
        this.text = text;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        ShopifyOptionDialog shopifyOptionDialog = this.dialog;
        String text = this.text;
        CartItemBinding cartItemBinding = this.binding;
        if (isChecked) {
            Context context = shopifyOptionDialog.getContext();
            // getContext is read again for each colour, and a null context gives a null colour
            // list instead of an exception.
            chip.setChipBackgroundColor(context == null ? null : ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
            Context context2 = shopifyOptionDialog.getContext();
            chip.setTextColor(context2 != null ? ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.white)) : null);
            shopifyOptionDialog.selectedColor = text;
            ProductVariants productVariants = null;
            // A null product or a null variant list leaves productVariants null, so the image
            // falls back to the one chosen below.
            Iterable iterable = shopifyOptionDialog.product == null ? null : shopifyOptionDialog.product.getVariants();
            Object variants = iterable;
            if(variants == null) productVariants = null;
            else{
            boolean ignoreCase = false;
            Iterator iterator = iterable.iterator();
            // pick the first variant whose title matches the selected chip
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // The match is a case-sensitive substring test, so the text "Red" matches the
                    // title "Red / M". The first matching variant in list order wins.
                    if (kotlin.text.StringsKt.contains(((ProductVariants) candidate).getTitle(), text, ignoreCase)) {
                        productVariants = (ProductVariants) candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            }
            String image = productVariants == null ? null : productVariants.getImage();
            // fall back to the product's first image when the variant has none
            if (image == null) {
                // This fallback needs a product with a non-empty image list. A null list gives
                // null, and checkNotNull then throws.
                List<String> images = shopifyOptionDialog.product.getImages();
                image = images == null ? null : images.get(0);
                Intrinsics.checkNotNull(image);
            }
            // imageUrl is set before the binding checks, so the dialog keeps the chosen image even
            // when there is no preview view.
            shopifyOptionDialog.imageUrl = image;
            if (cartItemBinding == null) {
                return;
            }
            AppCompatImageView appCompatImageView = cartItemBinding.productImage;
            if (appCompatImageView == null) {
                return;
            }
            ImageLoader.loadImage(appCompatImageView, image, null, null, 6);
            return;
        }
        // Reached only on uncheck. selectedColor and imageUrl keep their last values.
        Context context3 = shopifyOptionDialog.getContext();
        chip.setChipBackgroundColor(context3 == null ? null : ColorStateList.valueOf(ContextCompat.getColor(context3, R.color.white)));
        Context context4 = shopifyOptionDialog.getContext();
        chip.setTextColor(context4 == null ? null : ColorStateList.valueOf(ContextCompat.getColor(context4, R.color.black)));
    }
}
