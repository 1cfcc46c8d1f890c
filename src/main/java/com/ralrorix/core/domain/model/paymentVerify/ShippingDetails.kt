/*
 * Holds a shipping address plus a user id, which Moshi reads from JSON and which passes between
 * Android components as a Parcelable. writeToParcel and createFromParcel must use the same field
 * order, because a Parcel stores values by position, not by name.
 */
package com.ralrorix.core.domain.model.paymentVerify

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShippingDetails (

    @Json(name = "address1") val address1: String?,
    @Json(name = "address2") val address2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "userId") var userId: String?


):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in constructor order: address1, address2, city, zipcode, state, userId. Changing
        // this order without changing createFromParcel would put values into the wrong fields.
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(zipcode)
        parcel.writeString(state)
        parcel.writeString(userId)
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingDetails> {
        override fun createFromParcel(parcel: Parcel): ShippingDetails {
            return ShippingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingDetails?> {
            return arrayOfNulls(size)
        }
    }


}
