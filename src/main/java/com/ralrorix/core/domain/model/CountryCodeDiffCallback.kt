package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
class CountryCodeDiffCallback(
    private val oldList: List<CountryCode>,
    private val newList: List<CountryCode>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are matched by dial code alone, so two countries sharing a dial code count as the
        // same item.
        return oldList[oldItemPosition].dialCode == newList[newItemPosition].dialCode
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The whole entry is compared, so a change to name, flag or code is reported as a content
        // change.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

}
