/*
 * Bottom-sheet style modal that lets the user pick a country dialing code from a list bundled as a
 * JSON file. The list is parsed with Moshi only when the recycler adapter is first built, and that
 * happens during onCreateView. Row taps, search-box edits and the cancel button are each handled
 * by a helper object that holds this modal. The public listener is where callers receive the
 * chosen code.
 */
package com.ralrorix.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ModalCountryPickerBinding
import app.animation.readJsonFile
import app.ui.adapters.CountryCodeAdapter
import app.ui.adapters.CountryCodeSelectionBridge
import app.ui.adapters.CountryFilterWatcher
import app.ui.adapters.CountryPickerDismissListener
import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountryCodePickerModal : BaseModal() {
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ModalCountryPickerBinding>()
    private val tag = CountryCodePickerModal::class.java.simpleName
    var listener: OnCountryCodeSelectedListener? = null

    /**
     * Parsed once, on first access. It needs an attached context, so it must not be read before
     * the modal is attached. fromJson can return null, and the adapter below treats that as an
     * empty list.
     */
    internal val countryCodes = lazy {
        val countriesJson = requireContext().readJsonFile("CountryCodes.json")
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(List::class.java, CountryCode::class.java)
        val adapter: JsonAdapter<List<CountryCode>> = moshi.adapter(listType)
        adapter.fromJson(countriesJson)
    }

    internal val adapter = lazy {
        CountryCodeAdapter().apply {
            submitCountryCodes(countryCodes.value ?: emptyList())
            listener = CountryCodeSelectionBridge(this@CountryCodePickerModal)
        }
    }

    override val modalTag: String get() {
        return tag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            ModalCountryPickerBinding.inflate(inflater, container, false)

        // Inside this block the binding is the receiver, so container and the views below are
        // binding fields, not the onCreateView parameter.
        return viewLifeCycleHelper.initBinding(binding, this) {
            this.container.clipToOutline = true

            setCancelable(true)
            cancelBtn.setOnClickListener(CountryPickerDismissListener(this@CountryCodePickerModal))

            // Reading adapter.value here is what first triggers the JSON load.
            countryCodesRv.adapter = adapter.value
            countryCodesRv.layoutManager = LinearLayoutManager(countryCodesRv.context)
            countryCodeSearchEdittext.addTextChangedListener(CountryFilterWatcher(this@CountryCodePickerModal))
        }
    }

    interface OnCountryCodeSelectedListener {
        fun onCountryCodeSelected(countryCode: CountryCode)
    }

}
