/*
 * Makes a Moshi-serializable holder of an optional ProductUI parcelable. It is parceled as an int
 * flag, followed by the nested ProductUI fields only when that value is present, and rebuilt by
 * reading the flag back in the same order.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductUiConfiguration(
    @Json(name = "mobile") val mobile: ProductUI? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the nested value when present
        if (mobile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductUiConfiguration> {
        override fun createFromParcel(parcel: Parcel): ProductUiConfiguration {
            // A flag of 0 yields null. Any other value means ProductUI's own creator must read the
            // nested fields next, mirroring writeToParcel.
            return ProductUiConfiguration(
                if (parcel.readInt() == 0) null else ProductUI.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductUiConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
