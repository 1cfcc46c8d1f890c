/*
 * Shows a list of country codes in a RecyclerView, each row built from flag, dial code and name
 * through a string template. submitCountryCodes swaps the backing list and dispatches a DiffUtil
 * result, so RecyclerView is told exactly which rows changed. A row click hands its CountryCode to
 * whatever listener is set at that moment.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.TitleBinding
import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.domain.model.CountryCodeDiffCallback
import com.ralrorix.zallenor.R

class CountryCodeAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list shown by the adapter, owned here and replaced only through submitCountryCodes.
     */
    private val countryCodes = mutableListOf<CountryCode>()
    @JvmField
    var listener: CountryCodeListener? = null

    // Stable id is the numeric dial code without its leading "+"
    override fun getItemId(position: Int): Long {
        // For example, "+44" gives id 44; any other non-digit character left after the prefix
        // makes toLong throw.
        return countryCodes[position].dialCode.removePrefix("+").toLong()
    }

    init {
        // Stable ids let RecyclerView match row views across updates by dial code rather than by
        // position.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CountryCodeViewHolder) {
            val countryCode = countryCodes[position]
            // The listener is read when the click happens, so one set after binding still receives
            // it.
            holder.binding.root.setOnClickListener {
                listener?.onCountryCodeSelected(countryCode)
            }
            holder.binding.labelText.text = holder.binding.root.context.getString(
                R.string.country_code_template,
                countryCode.flag,
                countryCode.dialCode,
                countryCode.name
            )
        }
    }

    override fun getItemCount() = countryCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_country_code, parent, false)
        return CountryCodeViewHolder(TitleBinding.bind(itemView))
    }

    fun submitCountryCodes(codes: List<CountryCode>) {
        // The diff is computed against the old list before it is cleared, and updates are
        // dispatched after the swap so the item count already matches the notifications.
        val diffResult = DiffUtil.calculateDiff(CountryCodeDiffCallback(this.countryCodes, codes))
        this.countryCodes.clear()
        this.countryCodes.addAll(codes)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    inner class CountryCodeViewHolder(val binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CountryCodeListener {
        fun onCountryCodeSelected(countryCode: CountryCode)
    }
}
