/*
 * Two UI label strings read from JSON by name and passed between Android components as a
 * Parcelable.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Labels(
    @Json(name="ageDropdown")val ageDropdown:String = "",
    @Json(name="productFormat")val productFormat:String = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ageDropdown)
        dest.writeString(productFormat)
    }

    companion object CREATOR : Parcelable.Creator<Labels> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; a null string in the
         * parcel throws.
         */
        override fun createFromParcel(parcel: Parcel) = Labels(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Labels>(size)
    }
}
