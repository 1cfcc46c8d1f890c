/*
 * Holds the cart contents and price totals, is parcelled by hand, and is marked for Moshi adapter
 * generation. writeToParcel and CREATOR must use the same order: the item count, each item, the
 * total, then a presence flag (0 or 1) before each nullable field.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Keep
data class ShopifyCartNavGraphModel(
    val productList: MutableList<ShopifyProductCartDetails> = mutableListOf<ShopifyProductCartDetails>(),
    val orderTotalPrice: Float = 0.0f,
    val discount: Float? = null,
    val toPay: Float? = null,
    val shopifyCoupon: ShopifyCoupon? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // The count comes first so the reader knows how many item records follow; two items are
        // written as 2 and then two records. A null parcel throws here.
        parcel!!.writeInt(productList.size)
        for (item in productList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(orderTotalPrice)
        // Writes 1 followed by the value, or 0 alone, so createFromParcel reads a float only after
        // a nonzero flag.
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        } else {
            parcel.writeInt(0)
        }
        if (toPay != null) {
            parcel.writeInt(1)
            parcel.writeFloat(toPay)
        } else {
            parcel.writeInt(0)
        }
        if (shopifyCoupon != null) {
            parcel.writeInt(1)
            // The coupon writes itself, and createFromParcel reads it back through the CREATOR
            // that parcelableCreator resolves. These two formats must agree.
            shopifyCoupon.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopifyCartNavGraphModel> {
            override fun createFromParcel(parcel: Parcel?): ShopifyCartNavGraphModel {
                val productListSize = parcel!!.readInt()
                val productList = mutableListOf<ShopifyProductCartDetails>()
                for (i in 0 until productListSize) {
                    // Each item is read with ShopifyProductCartDetails.CREATOR, which must match
                    // item.writeToParcel in the write path.
                    productList.add(ShopifyProductCartDetails.CREATOR.createFromParcel(parcel))
                }
                val orderTotalPrice = parcel.readFloat()
                val discount: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val toPay: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val shopifyCoupon: ShopifyCoupon? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Resolves ShopifyCoupon's CREATOR at runtime instead of naming it directly.
                    parcelableCreator<ShopifyCoupon>().createFromParcel(parcel)
                }
                return ShopifyCartNavGraphModel(
                    productList = productList,
                    orderTotalPrice = orderTotalPrice,
                    discount = discount,
                    toPay = toPay,
                    shopifyCoupon = shopifyCoupon
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<ShopifyCartNavGraphModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
