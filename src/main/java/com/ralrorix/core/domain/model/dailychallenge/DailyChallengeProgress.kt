/*
 * Holds one daily challenge entry's progress and moves it between Android components as a
 * Parcelable. Equality and hashing use only id and date, so looking an entry up in a list or set
 * finds it whatever its percentage. writeToParcel and CREATOR must keep the same field order.
 */
package com.ralrorix.core.domain.model.dailychallenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.fragment.util.MonthNames
import app.fragment.util.MonthNames.DateUtils
import java.util.Date

@Keep
data class DailyChallengeProgress(
    val id: String,
    val date: String,
    val percentageCompleted: Double = 0.0,
    val type: String
) : Parcelable {
    // Two entries are the same activity when id and date match, whatever the progress.
    override fun equals(other: Any?): Boolean {
        val progress = other as? DailyChallengeProgress
        // Any other type casts to null, and null never equals the non-null id, so the result is
        // false.
        return progress?.id == this.id && progress?.date == this.date
    }

    override fun hashCode(): Int {
        return 31 * id.hashCode() + date.hashCode()
    }

    fun isCompleted(): Boolean {
        // Completion starts at 90, so 89.9 is not completed and 90.0 is.
        return percentageCompleted >= 90
    }

    fun isTodaysActivity(): Boolean {
        return DateUtils.formatDate(Date(), MonthNames.DateFormats.DAILY_CHALLENGE) == date
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(date)
            writeDouble(percentageCompleted)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyChallengeProgress> {
        override fun createFromParcel(parcel: Parcel): DailyChallengeProgress {
            // Reads fields in the order writeToParcel wrote them, and a null string read here
            // fails with an exception.
            return DailyChallengeProgress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DailyChallengeProgress?> {
            return arrayOfNulls(size)
        }
    }
}
