/*
 * Tells DiffUtil how two snapshots of cart lines differ. Rows count as the same item when
 * productVariantId matches, and as unchanged only when the objects compare equal with ==. So a
 * change to any other property of the same variant is reported as an update rather than a removal
 * plus an insertion.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

/**
Class used to compare existing list and new list of cart product details
 */
@Keep
class ShopifyCartProductDetailsDiffCallBack(
    private val oldList: List<ShopifyProductCartDetails>,
    private val newList: List<ShopifyProductCartDetails>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return old.productVariantId == new.productVariantId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return old == new
    }


}
