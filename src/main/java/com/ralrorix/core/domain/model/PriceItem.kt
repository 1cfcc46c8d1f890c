/*
 * Models one selectable price option whose amount and selection state can change in place; equals
 * and hashCode use only selection, amount, popularity and image URL.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class PriceItem(
    var amount: Int = 0,
    val title: String? = null,
    val imageUrl: String = "",
    val isPopular: Boolean = false,
    var isSelected: Boolean = false
) {

    var popularTagText: String = ""

    /**
     * Because title and popularTagText are ignored, items that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is PriceItem -> false
            else -> {
                this.isSelected == other.isSelected
                        && this.amount == other.amount
                        && this.isPopular == other.isPopular
                        && this.imageUrl == other.imageUrl
            }
        }
    }

    override fun hashCode(): Int {
        // Hash uses the same fields as equals, so equal items hash alike.
        var result = isSelected.hashCode()
        result = 31 * result + amount
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    fun isCustom(): Boolean {
        // A negative amount marks a custom option.
        return amount < 0
    }
}
