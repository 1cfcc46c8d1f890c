/*
 * Holds the display settings of a product group, a Labels value and a background tint string. Both
 * have defaults, so missing JSON keys still yield an object, and both are written to a Parcel in
 * declaration order.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductGroupUI(
    @Json(name = "labels") val labels: Labels = Labels(),
    @Json(name = "backgroundTint") val backgroundTint: String = ""
) : Parcelable {
    /**
     * Labels goes first in the parcel, so createFromParcel must read it before the tint string,
     * and ProductGroup's layout depends on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        labels.writeToParcel(parcel, flags)
        parcel.writeString(backgroundTint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductGroupUI> {
        override fun createFromParcel(parcel: Parcel): ProductGroupUI {
            return ProductGroupUI(
                Labels.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductGroupUI?> {
            return arrayOfNulls(size)
        }
    }
}
