/*
 * Pairs a resource's type with its URL. It can go through a generated Moshi adapter or through
 * Android Parcels.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ResourceType(
    @Json(name = "resourceType") val resourceType: String? = "",
    @Json(name = "url") val url: String? = ""
) : Parcelable {
    /**
     * A null map or a missing key gives an empty string instead of null.
     */
    constructor(parcelMap: Map<String, String>?) : this(
        resourceType = parcelMap?.get("resourceType") ?: "",
        url = parcelMap?.get("url") ?: ""
    )

    /**
     * createFromParcel reads the values back in this order, so the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isLottie(): Boolean {
        return resourceType == "lottie"
    }

    /**
     * Named CREATOR so Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<ResourceType> {
        override fun createFromParcel(parcel: Parcel): ResourceType {
            return ResourceType(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourceType?> {
            return arrayOfNulls(size)
        }
    }
}
