/*
 * Holds an amount with its currency code, read from JSON by field name and passed between Android
 * components as a Parcelable. The parcel stores the float first and then the string, and reading
 * must follow that same order.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class GreaterThanOrEqualToSubtotal(
    @Json(name = "amount") val amount: Float = 0F,
    @Json(name = "currencyCode") val currencyCode: String = ""
) : Parcelable {

    /**
     * Throws a null-pointer exception if the parcel holds a null where currencyCode is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreaterThanOrEqualToSubtotal> {
        override fun createFromParcel(parcel: Parcel): GreaterThanOrEqualToSubtotal {
            return GreaterThanOrEqualToSubtotal(parcel)
        }

        override fun newArray(size: Int): Array<GreaterThanOrEqualToSubtotal?> {
            return arrayOfNulls(size)
        }
    }

}
