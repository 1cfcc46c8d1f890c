/*
 * Carries an identified, titled list of shop products with two position values, and can be passed
 * as a Parcelable or read from JSON through Moshi. A parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductsCollection(
    @Json(name = "collectionId") val collectionId: String = "",
    @Json(name = "title") val title: String = "",
    var products: List<ShopProduct>? = emptyList(),
    @Json(name = "displayPosition") var displayPosition: Int = 0,
    var carouselPosition: Int = 0
) : Parcelable {
    /**
     * Copies the first four fields but not carouselPosition, so the copy gets the default 0. The
     * products list reference is shared with the source, not duplicated.
     */
    constructor(collection: ProductsCollection) : this(
        collection.collectionId,
        collection.title,
        collection.products,
        collection.displayPosition
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is two strings, then a presence flag. For a non-null list, the flag is
     * followed by the size and then each product written by ShopProduct itself. displayPosition
     * and carouselPosition come last. An empty list writes flag 1 and size 0, so it reads back as
     * empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionId)
        parcel.writeString(title)
        val currentProducts = products
        // a leading 0/1 flag marks whether the product list is present
        if (currentProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentProducts.size)
            for (product in currentProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(displayPosition)
        parcel.writeInt(carouselPosition)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductsCollection> {
            override fun createFromParcel(parcel: Parcel): ProductsCollection {
                // The !! throws if a null string sits here; writeToParcel fills these two slots
                // from non-null properties.
                val collectionId = parcel.readString()!!
                val title = parcel.readString()!!
                val products: ArrayList<ShopProduct>?
                if (parcel.readInt() == 0) {
                    products = null
                } else {
                    val size = parcel.readInt()
                    products = ArrayList(size)
                    for (index in 0 until size) {
                        products.add(ShopProduct.CREATOR.createFromParcel(parcel))
                    }
                }
                // Kotlin evaluates arguments left to right, so the first readInt becomes
                // displayPosition and the second becomes carouselPosition, which matches the write
                // order.
                return ProductsCollection(
                    collectionId,
                    title,
                    products,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductsCollection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
