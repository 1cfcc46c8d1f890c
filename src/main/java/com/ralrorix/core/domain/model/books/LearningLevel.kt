/*
 * Describes a course level with two integer ids, an active flag and two strings. Every property
 * has a default, so its generated Moshi adapter can build an instance from JSON that lacks any
 * key. As a Parcelable it stores the fields in declaration order, with the flag written as an int.
 */
package com.ralrorix.core.domain.model.books

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LearningLevel(
    @Json(name = "courseId")
    var courseId: Int = 0,
    @Json(name = "courseTypeId")
    var courseTypeId: Int = 0,
    @Json(name = "isActive")
    @JvmField
    var isActive: Boolean = true,
    @Json(name = "text")
    var text: String = "",
    @Json(name = "type")
    var type: String = ""
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and turns any nonzero int
     * back into true, which matches the 1 or 0 that was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseId)
        parcel.writeInt(courseTypeId)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningLevel> {
        override fun createFromParcel(parcel: Parcel): LearningLevel {
            return LearningLevel(parcel)
        }

        override fun newArray(size: Int): Array<LearningLevel?> {
            return arrayOfNulls(size)
        }
    }
}
