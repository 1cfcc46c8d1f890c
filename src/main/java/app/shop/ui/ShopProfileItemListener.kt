package app.shop.ui

import android.view.View
import android.widget.AdapterView
import app.ui.binding.AddressFormBinding
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment

/**
 * Item selection listener for the shop profile details.
 *
 * Writes the name of the selected child into the address form.
 */
class ShopProfileItemListener(
    private val fragment: ShopProfileDetailsFragment,
    private val binding: AddressFormBinding
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes fragment.children directly, so the spinner entries must stay in the
        // same order and count as that list, or this throws.
        binding.childNameField.setText(fragment.children[position].name)
    }

    /**
     * The field keeps whatever child name it last held.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

}
