/*
 * Reacts to a color chip on the product details screen. When checked, it styles the chip, records
 * the color, finds the first variant whose title contains that color, and shows that variant's
 * image first in the carousel. When unchecked, it restores the chip's colors and jumps the
 * carousel back to its start. The activity's product, carousel adapter, selectedColor and
 * selectedImageUrl are shared state read or written here.
 */
package app.storefront.listeners;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import app.ui.binding.ProductDetailBinding;
import com.google.android.material.chip.Chip;
import com.ralrorix.core.domain.model.ProductVariants;
import com.ralrorix.core.domain.model.ShopProduct;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public final class VariantChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final ShopifyProductDetailsActivity activity;
    public final String text;
    public final ProductDetailBinding holder;

    public VariantChipCheckedListener(Chip chip, ShopifyProductDetailsActivity activity, String text, ProductDetailBinding holder) {
        this.chip = chip;
        this.activity = activity;
        this.text = text;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip it = this.chip;
        if (isChecked) {
            it.setChipBackgroundColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.activity, R.color.black)));
            it.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.activity, R.color.white)));
            // selectedColor is set only on check; unchecking leaves the previous value in place.
            this.activity.selectedColor = this.text;
            ArrayList<String> imagesList = new ArrayList<>();
            ShopProduct currentProduct = this.activity.product;
            List<String> images = null;
            ProductVariants selectedVariant = null;
            Iterable<ProductVariants> variants;
            if (currentProduct != null && (variants = currentProduct.getVariants()) != null) {
                for (ProductVariants variant : variants) {
                    // Case-sensitive substring test (ignoreCase false): text "Red" matches a
                    // variant titled "Large / Red" but not "large / red", and the loop stops at
                    // the first match.
                    if (kotlin.text.StringsKt.contains(variant.getTitle(), this.text, false)) {
                        selectedVariant = variant;
                        break;
                    }
                }
            }
            String image;
            if (selectedVariant == null) {
                image = null;
            } else {
                image = selectedVariant.getImage();
            }
            ShopProduct shopProduct = this.activity.product;
            if (shopProduct != null) {
                images = shopProduct.getImages();
            }
            // The carousel changes only when a variant matched and the product has images;
            // otherwise imagesList stays empty.
            if (images != null && selectedVariant != null) {
                imagesList.addAll(images);
                // The selected variant's image takes the first carousel slot
                imagesList.set(0, image == null ? images.get(0) : image);
                androidx.recyclerview.widget.ListAdapter carouselAdapter = this.activity.getCarouselAdapter();
                // The commit callback scrolls back to the first item once the new list is applied,
                // and notifyDataSetChanged then forces every row to rebind.
                carouselAdapter.submitList(imagesList, new ResetScrollRunnable(this.holder));
                this.activity.getCarouselAdapter().notifyDataSetChanged();
            }
            // With no matching variant, the product's first image is used; if images is null,
            // imagesList stays empty and no image is selected here.
            this.activity.selectedImageUrl = selectedVariant == null && images != null ? images.get(0) : imagesList.isEmpty() ? "" : imagesList.get(0);
            return;
        }
        it.setChipBackgroundColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.activity, R.color.white)));
        it.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.activity, R.color.black)));
        // A non-smooth jump, unlike the smooth reset used on check.
        this.holder.productsCarouselRv.scrollToPosition(0);
    }
}
