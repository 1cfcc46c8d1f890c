/*
 * Handles picks in the child-level spinner: it records the pick on the spinner's adapter, then
 * makes the matching loaded product current in shopViewModel.
 */
package app.shop.product

import android.view.View
import android.widget.AdapterView
import app.ui.binding.PricingBinding
import app.ui.adapters.LevelSpinnerAdapter as ChildLevelSpinnerAdapter
import com.ralrorix.zallenor.ui.shop.ProductActivity

class VariantSpinnerListener(
    private val binding: PricingBinding,
    private val activity: ProductActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = binding.childLevelSpinner.adapter as ChildLevelSpinnerAdapter
        // The row id is stored here, not the position.
        adapter.selectedPosition = id
        // A product matches when its first destructured component equals the current product's
        // variantTitle and its second equals the picked spinner item; with no product list or no
        // match, the current product is kept.
        activity.shopViewModel.productsLive.value?.find {
                (productId, variant) ->
            productId == activity.shopViewModel.currentProduct.value?.mobileUiConfiguration?.variantTitle
                    && (variant == binding.childLevelSpinner.adapter.getItem(position))
        }?.let {
            activity.shopViewModel.also { vm ->
                vm.setCurrentProduct(it)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
