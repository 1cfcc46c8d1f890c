/*
 * Holds a product's max and list prices as whole numbers, each defaulting to 0, for Moshi JSON
 * parsing and Android parceling. The parcel stores two ints, max then list, and createFromParcel
 * reads them back in that order; swapping either side would exchange the two values.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductPrice(
    @Json(name = "max")
    val max: Int = 0,
    @Json(name = "list")
    val list: Int = 0
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {
            override fun createFromParcel(parcel: Parcel): ProductPrice {
                return ProductPrice(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(max)
        parcel.writeInt(list)
    }
}
