package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import g.r.a.q
import g.r.a.v_2

/**
 * Missing JSON fields fall back to these defaults. Parcel order below must match the read order in
 * createFromParcel exactly, since Parcel fields carry no names.
 */
@v_2(generateAdapter = true)
@Keep
data class ProductGroup(
    @q(name = "id") val id: String = "",
    @q(name = "title") val title: String = "",
    @q(name = "description") val description: String? = null,
    @q(name = "rawDescription") val rawDescription: String? = null,
    @q(name = "thumbnailUrl") val thumbnailUrl: String = "",
    @q(name = "uiConfiguration") val uiConfiguration: ProductGroupUI = ProductGroupUI()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(rawDescription)
        parcel.writeString(thumbnailUrl)
        // Nested object is written inline rather than as a Parcelable, so createFromParcel must
        // read it at this same position.
        uiConfiguration.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductGroup> {
        override fun createFromParcel(parcel: Parcel): ProductGroup {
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
