/*
 * Holds an album resource's type and URL and can be built from JSON through Moshi, from a string
 * map or from an Android Parcel.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AlbumResourceType(
    @Json(name = "resourceType")

    val resourceType: String? = "",
    @Json(name = "url")
    val url: String? = ""
) : Parcelable {
    /**
     * A null map, a missing key and a null value all become empty strings, whereas on the JSON
     * path an explicit null stays null.
     */
    constructor(map: MutableMap<String, String>?) : this(
        resourceType = map?.get("resourceType") ?: "",
        url = map?.get("url") ?: ""
    )

    /**
     * Exact, case-sensitive match; a null or empty type gives false.
     */
    fun isLottie(): Boolean {
        return resourceType == "lottie"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(resourceType)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them, and null values come back
     * as null.
     */
    companion object CREATOR : Parcelable.Creator<AlbumResourceType> {
        override fun createFromParcel(parcel: Parcel): AlbumResourceType {
            return AlbumResourceType(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AlbumResourceType?> {
            return arrayOfNulls(size)
        }
    }

}
