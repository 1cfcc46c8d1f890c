/*
 * Describes one price entry: a display type, a price, an optional original price and an active
 * flag. Moshi reads it from JSON, and it also passes through a Parcel, where Prices embeds it
 * inline. In the parcel, displayType and price come first. A presence flag for priceOriginal
 * follows, with the value only when it is present, and isActive comes last as 1 or 0.
 */
package com.ralrorix.core.domain.model.books

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WorksheetPrice(
    @Json(name = "displayType") val displayType: String? = "",
    @Json(name = "price") val price: Int = 0,
    @Json(name = "priceOriginal") val priceOriginal: Int? = 0,
    @Json(name = "isActive") @JvmField val isActive: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorksheetPrice> = object : Parcelable.Creator<WorksheetPrice> {
            override fun createFromParcel(`in`: Parcel): WorksheetPrice {
                return WorksheetPrice(
                    `in`.readString(), `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WorksheetPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayType)
        dest.writeInt(price)
        // Example: a null priceOriginal writes just 0, while 250 writes 1 then 250.
        if (priceOriginal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceOriginal)
        }
        dest.writeInt(if (isActive) 1 else 0)
    }
}
