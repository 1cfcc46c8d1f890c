/*
 * Forwards a country code picked in the adapter to the picker modal's own listener, then dismisses
 * the modal.
 */
package app.ui.adapters

import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.ui.CountryCodePickerModal

class CountryCodeSelectionBridge(private val modal: CountryCodePickerModal) :
    CountryCodeAdapter.CountryCodeListener {

    override fun onCountryCodeSelected(countryCode: CountryCode) {
        modal.listener?.onCountryCodeSelected(countryCode)
        modal.safeDismiss()
    }
}
