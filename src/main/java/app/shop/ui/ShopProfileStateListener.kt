package app.shop.ui

import android.view.View
import android.widget.AdapterView
import app.ui.binding.AddressFormBinding
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment

/**
 * Item selection listener for the state selection in shop profile details.
 *
 * Writes the name of the selected state into the address form.
 */
class ShopProfileStateListener(
    private val binding: AddressFormBinding,
    private val fragment: ShopProfileDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped and leaves the field unchanged, so the first spinner entry acts as
        // a prompt rather than a state.
        if (position > 0) {
            // Falls back to an empty string when the state list is not loaded yet or the position
            // is past its end.
            binding.stateEdit.setText(fragment.indianStates?.map { it.name }?.getOrNull(position) ?: "")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

}
