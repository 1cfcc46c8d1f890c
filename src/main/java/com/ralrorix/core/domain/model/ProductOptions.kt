/*
 * Holds a product's available color and size choices as string lists, read from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. The parcel is
 * written and read in the same order, color then size.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductOptions(
    @Json(name = "color")
    var color: List<String> = emptyList(),
    @Json(name = "size")
    var size: List<String> = emptyList()
) : Parcelable {
    /**
     * Builds a copy whose fields point to the same list objects as the source, so a change to an
     * underlying mutable list shows in both instances.
     */
    constructor(options: ProductOptions) : this(options.color, options.size)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptions> =
            object : Parcelable.Creator<ProductOptions> {
                override fun createFromParcel(parcel: Parcel): ProductOptions {
                    return ProductOptions(
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<ProductOptions?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(color)
        parcel.writeStringList(size)
    }
}
