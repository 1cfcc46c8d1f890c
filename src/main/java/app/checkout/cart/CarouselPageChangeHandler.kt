package app.checkout.cart

import app.ui.binding.DetailListBinding

/**
 * Stores the current carousel page in the view holder and shows it, counted from one,
 * in the page number label.
 */
class CarouselPageChangeHandler(
    private val holder: ShopHomeCollectionAdapter.CollectionViewHolder,
    private val binding: DetailListBinding
) : Function1<Int, Unit> {
    /**
     * page is zero-based, so page 0 shows as "1".
     */
    override fun invoke(page: Int) {
        holder.carouselPosition = page
        binding.titleText.text = (page + 1).toString()
    }
}
