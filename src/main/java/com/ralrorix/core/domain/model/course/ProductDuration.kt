/*
 * Holds a product length as an optional amount and unit, with a conversion to months and a
 * one-year check. It can be passed through an Android Parcel, and Moshi maps it from the JSON keys
 * value and unit.
 */
package com.ralrorix.core.domain.model.course

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductDuration(
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "unit")
    val unit: String? = null
):Parcelable{
    fun convertToMonths(): Int {
        if (value == null) return 0
        // The unit selects the multiplier, and unknown or null units count as months: 2 years
        // gives 24, and 6 months gives 6.
        val multiplier = when (unit) {
            "years" -> 12
            "days" -> 0
            "months" -> 1
            else -> 1
        }
        return value * multiplier
    }

    fun isOneYear(): Boolean {
        // Only these three exact pairs count as one year, so 366 days or 24 months return false.
        return (value == 365 && unit == "days") ||
                (unit == "years" && value == 1) ||
                (unit == "months" && value == 12)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value when set
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDuration> {
        override fun createFromParcel(parcel: Parcel): ProductDuration {
            // Reads in the order writeToParcel wrote: the presence flag, then the value only when
            // the flag is non-zero, then the unit. Kotlin evaluates the arguments left to right,
            // which keeps that order.
            return ProductDuration(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductDuration?> {
            return arrayOfNulls(size)
        }
    }
}
