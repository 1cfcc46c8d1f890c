/*
 * Pairs an optional numeric value with an optional unit string, read from JSON and passed through
 * an Android Parcel.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Duration(
        @Json(name = "value")
        val value: Long? = null,
        @Json(name = "unit")
        val unit: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether value is present
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
        parcel.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = (object : Parcelable.Creator<Duration> {
            override fun createFromParcel(parcel: Parcel): Duration {
                // A flag of 0 yields a null value and no long is read; any other flag reads one
                // long. The unit is read last to match writeToParcel's order, so Duration(5,
                // "min") is written as 1, 5, "min".
                return Duration(parcel.readInt().let { if(it==0) null  else parcel.readLong()}, parcel.readString())
            }

            override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls<Duration>(size)
        }

        })

    }

}
