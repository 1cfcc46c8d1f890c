/*
 * Applies each emitted cart list to the cart screen. A null list is ignored and an empty one
 * switches to the empty-state views. A non-empty one shows the footer, moves the items into the
 * activity's cartHelper adapter through a DiffUtil diff, and may then continue to shipping
 * according to the activity's redirection.
 */
package app.storefront.listeners

import android.view.View
import com.ralrorix.core.domain.model.ShopifyCartProductDetailsDiffCallBack
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import androidx.recyclerview.widget.DiffUtil

class CartProductsObserver(private val activity: ShopifyCartActivity) : (List<ShopifyProductCartDetails>?) -> Unit {
    override fun invoke(cartProductsList: List<ShopifyProductCartDetails>?) {
        cartProductsList?.let {
            // The empty state hides the footer and makes actionButton INVISIBLE rather than GONE,
            // so the button keeps its layout space.
            if (it.isEmpty()) {
                activity.binding.apply {
                    footer.visibility = View.GONE
                    fourthCaption.visibility = View.VISIBLE
                    firstValue.visibility = View.VISIBLE
                    avatarImage.visibility = View.VISIBLE
                    actionButton.visibility = View.INVISIBLE
                }
            } else {
                activity.binding.apply {
                    footer.visibility = View.VISIBLE
                    fourthCaption.visibility = View.GONE
                    firstValue.visibility = View.GONE
                    avatarImage.visibility = View.GONE
                    actionButton.visibility = View.VISIBLE
                }
                activity.cartHelper.apply {
                    // The diff has to be computed against the adapter's old items before they are
                    // cleared. Computed afterwards, it would compare the new list with itself and
                    // dispatch no updates.
                    val diffCallback =
                        ShopifyCartProductDetailsDiffCallBack(this.items, cartProductsList)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)

                    this.items.clear()
                    this.items.addAll(cartProductsList)
                    // The listener gets the refreshed items with updateRecyclerView false, and the
                    // adapter itself is notified by dispatchUpdatesTo just after.
                    this.listener?.onItemsChanged(
                        this.items,
                        isLastItemRemoved = false,
                        updateRecyclerView = false
                    )
                    diffResult.dispatchUpdatesTo(this)
                }
                activity.binding.cartItemRecyclerView.adapter = activity.cartHelper
                // Redirection is checked on every non-empty emission, so while it stays "shipping"
                // or "summary", each later cart update navigates again. "summary" passes that
                // string and "shipping" passes an empty one.
                if (activity.redirection == "shipping") {
                    activity.navigateToShipping("")
                } else if (activity.redirection == "summary") {
                    activity.navigateToShipping("summary")
                }
            }
        }
    }
}
