/*
 * A Parcelable cart row. writeToParcel and CREATOR must handle the same ten fields in the same
 * order, or every later field is read from the wrong slot.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One product variant in the store cart, a row of shopify_product_cart_detail_table keyed by
 * productVariantId. Written to a Parcel field by field, in constructor order.
 */
@Keep
data class ShopifyProductCartDetails(
    var productVariantId: String,
    var title: String,
    var colour: String?,
    var size: String?,
    var thumbnailUrl: String,
    var price: Float,
    var quantity: Int,
    var totalPrice: Float,
    var lineId: String,
    var productType: String
) : Parcelable {

    /** The product's title under the name the cart's analytics read. */
    val productTitle: String?
        get() = title

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productVariantId)
        parcel.writeString(title)
        parcel.writeString(colour)
        parcel.writeString(size)
        parcel.writeString(thumbnailUrl)
        parcel.writeFloat(price)
        parcel.writeInt(quantity)
        parcel.writeFloat(totalPrice)
        parcel.writeString(lineId)
        parcel.writeString(productType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopifyProductCartDetails> {
            // Reads follow the write order exactly, including the float, int, float run of price,
            // quantity and totalPrice. A null string falls back to "" for the non-null fields,
            // while colour and size stay null.
            override fun createFromParcel(parcel: Parcel): ShopifyProductCartDetails =
                ShopifyProductCartDetails(
                    parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(),
                    parcel.readString(), parcel.readString() ?: "", parcel.readFloat(), parcel.readInt(),
                    parcel.readFloat(), parcel.readString() ?: "", parcel.readString() ?: ""
                )

            // Parcel's array reads fill the slots; they start as null.
            override fun newArray(size: Int): Array<ShopifyProductCartDetails?> = arrayOfNulls(size)
        }
    }
}
