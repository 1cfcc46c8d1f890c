/*
 * A RecyclerView DiffUtil callback over two coupon lists. Items count as the same coupon when
 * their ids match, and as unchanged only when the whole objects are equal.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
class ShopifyCartCouponDiffCallBack(
    private val oldList: List<ShopifyCoupon>,
    private val newList: List<ShopifyCoupon>
) : DiffUtil.Callback() {

    /**
     * Matching by id lets an edited coupon be treated as a change rather than as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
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
