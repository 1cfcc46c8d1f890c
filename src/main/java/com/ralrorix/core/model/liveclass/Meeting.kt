/*
 * Holds one meeting record with ten non-null fields, read from JSON by Moshi and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order and with the same types, because a Parcel is read back strictly in
 * sequence.
 */
package com.ralrorix.core.model.liveclass

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Meeting(
    @Json(name = "id")
    val id: Int,
    @Json(name = "classId")
    val classId: Int,
    @Json(name = "batchId")
    val batchId: Int,
    @Json(name = "courseId")
    val courseId: Int,
    @Json(name = "roomId")
    val roomId: String,
    @Json(name = "courseName")
    val courseName: String,
    @Json(name = "courseTypeName")
    val courseTypeName: String,
    @Json(name = "roomName")
    val roomName: String,
    @Json(name = "recordingUrl")
    val recordingUrl: String,
    @Json(name = "dateCreated")
    val dateCreated: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes four ints and then six strings. Adding or moving a field requires the same change in
     * createFromParcel, or later fields will be read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(classId)
        parcel.writeInt(batchId)
        parcel.writeInt(courseId)
        parcel.writeString(roomId)
        parcel.writeString(courseName)
        parcel.writeString(courseTypeName)
        parcel.writeString(roomName)
        parcel.writeString(recordingUrl)
        parcel.writeString(dateCreated)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meeting> {
            // Every string field is non-null, so the !! turns a null string in the parcel into a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): Meeting {
                return Meeting(
                    id = parcel.readInt(),
                    classId = parcel.readInt(),
                    batchId = parcel.readInt(),
                    courseId = parcel.readInt(),
                    roomId = parcel.readString()!!,
                    courseName = parcel.readString()!!,
                    courseTypeName = parcel.readString()!!,
                    roomName = parcel.readString()!!,
                    recordingUrl = parcel.readString()!!,
                    dateCreated = parcel.readString()!!
                )
            }

            // Used to create arrays of Meeting of the given size, with every slot starting as
            // null.
            override fun newArray(size: Int): Array<Meeting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
