/*
 * Add-on record with a paid flag and an id, both defaulting when absent from JSON, that can also
 * be written to a Parcel.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddOns(
    @Json(name = "isPaid") val isPaid: Boolean = false,
    @Json(name = "id") val id: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: the flag goes first as int 1 or 0, then the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOns> = object : Parcelable.Creator<AddOns> {
            override fun createFromParcel(source: Parcel): AddOns {
                // Any nonzero int reads as true, and a null id string makes the !! throw.
                return AddOns(
                    source.readInt() != 0, source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddOns?> {
                return arrayOfNulls(size)
            }
        }
    }
}
