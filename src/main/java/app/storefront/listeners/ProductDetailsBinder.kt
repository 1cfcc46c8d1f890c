/*
 * Fills the product detail screen from a loaded collection. It picks the product whose id matches
 * the activity's productId. Then it sets the title, carousel images and indicators, prices with an
 * offer percentage, size and color chips, and the HTML description, and finally records a product
 * view. The matched product is written to activity.product, which other code such as
 * SocialMetaTagInit reads later.
 */
package app.storefront.listeners

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.ui.binding.ProductDetailBinding
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import kotlin.math.roundToInt

class ProductDetailsBinder(
    private val activity: ShopifyProductDetailsActivity,
    private val binding: ProductDetailBinding
) : Function1<ProductsCollection, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(collection: ProductsCollection) {
        // A null or empty product list leaves the screen untouched, including the loader.
        if (!collection.products.isNullOrEmpty()) {
            hideCardViewLoader(
                activity.viewBinding.root
            )
            // Ids are compared after trimming and lowercasing, so " ABC12" matches "abc12". When
            // nothing matches, product is null.
            activity.product = collection
                .products
                ?.firstOrNull {
                    it.productId.trim().lowercase() ==
                            activity.productId?.trim()?.lowercase()
                }
            binding.productTitle.text = activity.product?.title
            // Clearing first keeps carouselImages equal to the list just submitted to the adapter,
            // instead of appending to an earlier one.
            activity.carouselImages.clear()
            activity.product?.images?.let {
                activity.apply {
                    carouselAdapter.submitList(it, null)
                    carouselImages.addAll(it)
                }
            }
            // Each image gets one inflated indicator view, appended to the indicator layout.
            activity.product?.images?.forEach { it: String ->
                activity.apply {
                    ProductImagesCarouselIndicatorBinding.inflate(
                        layoutInflater,
                        viewBinding.carouselIndicatorLayout,
                        false
                    ).let { binding ->
                        this.viewBinding.carouselIndicatorLayout.addView(
                            binding.root
                        )
                    }
                }
            }
            binding.productOriginalPrice.text = "Rs ${activity.product?.compareAtPriceRangeMax}"
            binding.productListPrice.text = "Rs ${activity.product?.minVariantPrice}"
            binding.productOriginalPrice.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            // This is the discount as a whole percent of the compare-at price. A max of 1000 and a
            // min of 800 give (1000-800)/1000*100 = 20. A result of 0/0 is NaN and becomes 0.
            val offerPercent: Int? =
                activity.product?.minVariantPrice?.toFloat()
                    ?.let { minPrice -> activity.product?.compareAtPriceRangeMax?.minus(minPrice) }
                    ?.let {
                        ((it /
                                activity.product!!.compareAtPriceRangeMax!!) * 100f)
                            .let { d -> if (d.isNaN()) 0 else d.roundToInt() }
                    }
            // A null offer, such as a missing price, keeps the struck-through original price
            // shown. An offer of zero or less, such as equal prices, hides it.
            if (offerPercent != null) {
                if (offerPercent <= 0)
                    hideView(
                        binding.productOriginalPrice
                    )
            }
            activity.product?.options?.size?.forEach { size ->
                activity.addSizeChip(size)
            }
            // The size title is hidden when product, options or the size list is null or empty.
            if (activity.product?.options?.size?.isEmpty() != false) {
                hideView(
                    binding.sizeTitle
                )
            }
            activity.product?.options?.color?.forEach { color ->
                activity.addColorChip(color)
            }
            // The color title is hidden the same way when the color list is null or empty.
            if (activity.product?.options?.color?.isEmpty() != false) {
                hideView(
                    binding.colorTitle
                )
            }
            // A null description renders as empty text. Compact mode separates block elements with
            // single line breaks.
            binding.productDetailDescription.text =
                Html.fromHtml(
                    activity.product?.descriptionHtml ?: "",
                    Html.FROM_HTML_MODE_COMPACT
                )
            // Tracking runs last and receives both the collection and the matched product, which
            // may be null.
            activity.trackProductView(collection, activity.product)
        }
    }
}
