/*
 * Carries a redeemed-coupon record that Moshi fills from JSON, with each field falling back to its
 * default when absent, and that Android can pass between components as a Parcelable. The parcel
 * constructor reads values in exactly the order writeToParcel writes them: id, the string list,
 * isActive as 1 or 0, then schemaVersion as a count followed by that many ints.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemedCoupon(
    @Json(name = "id") val id: String = "",
    @Json(name = "couponsRedeemed") val couponsRedeemed: List<String> = listOf(),
    @Json(name = "isActive") val isActive: Boolean = true,
    @Json(name = "schemaVersion") val schemaVersion: List<Int> = listOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { schemaSize ->
            ArrayList<Int>(schemaSize).apply {
                repeat(schemaSize) {
                    add(parcel.readInt())
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(couponsRedeemed)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(schemaVersion.size)
        schemaVersion.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RedeemedCoupon> {
        override fun createFromParcel(parcel: Parcel): RedeemedCoupon {
            return RedeemedCoupon(parcel)
        }

        override fun newArray(size: Int): Array<RedeemedCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
