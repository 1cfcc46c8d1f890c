/*
 * Copies the state name chosen in the spinner into stateInput, looking it up by position in the
 * fragment's indianStates list.
 */
package app.checkout.shipping

import android.view.View
import android.widget.AdapterView

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment

import app.ui.binding.AccountFormBinding

class ShippingStateSpinnerListener(
    private val binding: AccountFormBinding,
    private val fragment: ShopifyShippingInformationFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 writes nothing, and position 3 writes the fourth name. A missing list or an
        // out-of-range position writes an empty string.
        if (position > 0) binding.stateInput.setText(
            fragment.indianStates?.map { it.name }
                ?.getOrNull(position) ?: ""
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
