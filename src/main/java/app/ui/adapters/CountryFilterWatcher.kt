/*
 * Filters the picker modal's country codes by name as the user types, ignoring case, and pushes
 * the result into the modal's adapter.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher

import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.ui.CountryCodePickerModal

class CountryFilterWatcher(private val modal: CountryCodePickerModal) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty query matches every name, since every string contains the empty string;
        // a null list gives an empty result.
        val query = s?.toString().orEmpty()
        val adapter = modal.adapter.value as CountryCodeAdapter
        adapter.submitCountryCodes(
            modal.countryCodes.value
                ?.filter { it.name.contains(query, ignoreCase = true) }
                .orEmpty()
        )
    }
}
