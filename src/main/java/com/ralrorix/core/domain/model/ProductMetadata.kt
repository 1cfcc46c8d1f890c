/*
 * Holds product metadata that a Moshi-generated adapter reads from JSON, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Nullable numbers and booleans are written as a presence flag, followed
 * by the value only when present, so both sides must agree on every flag.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductMetadata(
    @Json(name = "courseId")
    val courseId: String? = null,

    @Json(name = "courseName")
    val courseName: String? = null,

    @Json(name = "courseTypeId")
    val courseTypeId: String? = null,

    @Json(name = "courseTypeName")
    val courseTypeName: String? = null,

    @Json(name = "sessions")
    val sessions: Int? = null,

    @Json(name = "productId")
    val subscriptionProductId: String? = null,

    @Json(name = "alsoLikes")
    val alsoLikes: List<String>? = null,

    @Json(name = "razorpayPlanId")
    val razorpayPlanId: String = "",

    @JvmField
    var isSubscribed: Boolean? = false,

    @JvmField
    val isSpecialOffer: Boolean? = false,

    @Json(name = "maxConcurrentSessions")
    var maxConcurrentSessions: Int = 1,

    @Json(name = "syncDataToFirestore")
    val syncDataToFirestore: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseName)
        parcel.writeString(courseTypeId)
        parcel.writeString(courseTypeName)
        // A flag of 0 means null and no value follows. For example, sessions = 5 writes 1 then 5,
        // while null writes only 0.
        parcel.writeInt(if (sessions != null) 1 else 0)
        sessions?.let { parcel.writeInt(it) }
        parcel.writeString(subscriptionProductId)
        parcel.writeStringList(alsoLikes)
        // This field is non-null, so it has no flag, and the reader unwraps it with !!.
        parcel.writeString(razorpayPlanId)
        parcel.writeInt(if (isSubscribed != null) 1 else 0)
        // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
        isSubscribed?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isSpecialOffer != null) 1 else 0)
        isSpecialOffer?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(maxConcurrentSessions)
        parcel.writeInt(if (syncDataToFirestore) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductMetadata> {
        override fun createFromParcel(parcel: Parcel): ProductMetadata {
            // Arguments are positional in constructor order and mirror the write order, so any
            // mismatch shifts every later read.
            return ProductMetadata(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Each slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
