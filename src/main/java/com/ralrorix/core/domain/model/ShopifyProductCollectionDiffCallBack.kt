/*
 * DiffUtil first pairs old and new rows by collectionId in areItemsTheSame, then asks
 * areContentsTheSame only for paired rows. That check uses ProductsCollection's own equals, so it
 * redraws exactly as finely as that equals compares.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the shop home's product collections: the same collection is the same collectionId; its
 * row is redrawn when anything in it (products, quantities, carousel position) differs.
 */
@Keep
class ShopifyProductCollectionDiffCallBack(
    private val oldList: List<ProductsCollection>,
    private val newList: List<ProductsCollection>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows with equal ids are the same row, even if everything else changed; such a row is
        // then redrawn rather than removed and reinserted.
        return oldList[oldItemPosition].collectionId == newList[newItemPosition].collectionId
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
