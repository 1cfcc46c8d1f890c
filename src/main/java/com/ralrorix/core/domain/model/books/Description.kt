/*
 * Holds a description as two string lists, bullet points and body text. Both lists default to
 * empty, so Moshi can build an instance when keys are absent. The class also writes itself to an
 * Android Parcel so it can be passed between components.
 */
package com.ralrorix.core.domain.model.books

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Description(
    @Json(name = "bulletPoints")
    val bulletPoints: List<String> = ArrayList(),
    @Json(name = "text")
    val text: List<String> = ArrayList()
) : Parcelable {
    /**
     * Reads the lists in the order writeToParcel writes them, bullet points then text; changing
     * the order on either side swaps the fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(bulletPoints)
        parcel.writeStringList(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(parcel)
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}
