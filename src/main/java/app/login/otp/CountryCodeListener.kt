/*
 * When a country code is picked in the modal, stores the CountryCode on notesInput's tag for later
 * reading and shows its dial code. The hint reads "Enter 10 digit number" only when the name is
 * exactly "India".
 */
package app.login.otp

import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.ui.CountryCodePickerModal
import com.ralrorix.zallenor.ui.login.RequestOtpActivity

class CountryCodeListener(private val activity: RequestOtpActivity) :
    CountryCodePickerModal.OnCountryCodeSelectedListener {

    override fun onCountryCodeSelected(countryCode: CountryCode) {
        activity.binding.run {
            notesInput.tag = countryCode
            countryCodeTextview.text = countryCode.dialCode
            notesInput.hint =
                if (countryCode.name == "India") "Enter 10 digit number" else "Enter mobile number"
        }
    }
}
