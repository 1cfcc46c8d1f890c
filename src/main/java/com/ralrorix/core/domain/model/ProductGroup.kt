/*
 * Holds one product group as an immutable value that is built from JSON by key name and passed
 * between Android components through a Parcel. Every field has a default, so JSON that lacks a key
 * still yields an object. The Parcel form writes the five strings in declaration order, then hands
 * the same parcel to the nested UI configuration, whose own layout follows in the stream.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductGroup(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "rawDescription") val rawDescription: String? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String = "",
    @Json(name = "uiConfiguration") val uiConfiguration: ProductGroupUI = ProductGroupUI()
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, because the parcel has
     * no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(rawDescription)
        parcel.writeString(thumbnailUrl)
        uiConfiguration.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductGroup> {
        override fun createFromParcel(parcel: Parcel): ProductGroup {
            // Only description and rawDescription can come back null. The other three strings were
            // written from non-null fields, so the !! assertions hold for parcels that
            // writeToParcel produced.
            return ProductGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                ProductGroupUI.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductGroup?> {
            return arrayOfNulls(size)
        }
    }
}
