/*
 * Holds a shipping address with an id and contact fields, which Moshi reads from JSON and which
 * passes between Android components as a Parcelable.
 */
package com.ralrorix.core.domain.model.paymentVerify

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShopifyShippingDetails(

    @Json(name = "address1") val address1: String?,
    @Json(name = "address2") val address2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "zipcode") val pincode: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "id") val id: String?,
    val name: String = "",
    val email: String = "",
    val phoneNumber: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes nine values, and createFromParcel must read them back in exactly this order.
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(pincode)
        parcel.writeString(state)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopifyShippingDetails> {
        override fun createFromParcel(parcel: Parcel): ShopifyShippingDetails {
            // Reads nine values in writeToParcel's order. name and email use !! because their
            // types are non-null, so they were written as non-null strings.
            return ShopifyShippingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopifyShippingDetails?> {
            return arrayOfNulls(size)
        }
    }


}
