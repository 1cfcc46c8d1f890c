/*
 * Describes a course type with its courses, colour, thumbnail and metadata maps, age group and
 * sequence; it is parsed by Moshi and passed as a Parcelable. Only id, title, courseTypeId,
 * courseColor, sequence and isOpened go into a parcel. The Parcel constructor rebuilds courses,
 * the two maps, ageGroup and selfTaughtCourses as empty.
 */
package com.ralrorix.core.domain.model.course

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CourseType(
        val id: String = "",
        val title: String = "",
        val courseTypeId: String = "",
        var courses: List<Course> = listOf(),
        var courseColor: String? = "#6682FF",
        val thumbnail: Map<String, Any> = mapOf(),
        val metadata: Map<String, Any> = mapOf(),
        val ageGroup: List<Int> = listOf(),
        @Json(name = "sequence") var sequence: Long = 0L


) : Parcelable {
    var isOpened = false

    /** The self-taught courses of this course type, filled in from the store's products. */
    var selfTaughtCourses: List<Course> = listOf()

    /**
     * Reads in exactly the order writeToParcel writes; a null string becomes an empty string,
     * except courseColor, which stays nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            listOf(),
            parcel.readString(),
            mapOf(),
            mapOf(),
            listOf(),
            parcel.readLong()) {
        isOpened = parcel.readByte() != 0.toByte()
    }

    val isPromotional: Boolean
        get() = runCatching {
            metadata["isPromotional"] as? Boolean ?: false
        }.getOrDefault(false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(courseTypeId)
        parcel.writeString(courseColor)
        parcel.writeLong(sequence)
        // isOpened is not a constructor parameter, so it is written last and set after
        // construction.
        parcel.writeByte(if (isOpened) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseType> {
        override fun createFromParcel(parcel: Parcel): CourseType {
            return CourseType(parcel)
        }

        override fun newArray(size: Int): Array<CourseType?> {
            return arrayOfNulls(size)
        }
    }
}
