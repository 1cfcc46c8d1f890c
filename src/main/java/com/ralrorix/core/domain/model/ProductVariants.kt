/*
 * Describes a product variant that Moshi can build from JSON and that can be passed through a
 * Parcel as five strings in a fixed order. writeToParcel and the creator must keep that order in
 * step.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductVariants(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "price") val price: String? = null,
    @Json(name = "maxPrice") val maxPrice: String? = null,
    @Json(name = "image") val image: String = ""
) : Parcelable {
    /**
     * Unlike the declared defaults, this no-argument constructor sets price and maxPrice to empty
     * strings rather than null.
     */
    constructor() : this("", "", "", "", "")

    constructor(variant: ProductVariants) : this(
        variant.id,
        variant.title,
        variant.price,
        variant.maxPrice,
        variant.image
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(maxPrice)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductVariants> {
        override fun createFromParcel(parcel: Parcel): ProductVariants {
            // Reads in write order: id, title, price, maxPrice, image. id, title and image are
            // asserted non-null and throw if a null string was read.
            return ProductVariants(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductVariants?> {
            return arrayOfNulls(size)
        }
    }
}
