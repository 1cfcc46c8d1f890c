/*
 * Carries an auth token with its expiry string, judges whether the token is still valid from the
 * days left, and round-trips through Android Parcels.
 */
package com.ralrorix.core.domain.model.authtoken

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.fragment.util.DateParser
import app.fragment.util.MonthNames

@Keep
data class LiveClassTokenModel(
    val authToken: String?,
    val tokenExpiry: String?,
    val liveClassAccountExists: Boolean = false
) : Parcelable {
    /**
     * Recomputed on every read from tokenExpiry; the Long day count is narrowed to Int.
     */
    val daysToExpiry: Int
        get() {
            val expiryDate = DateParser.parse(tokenExpiry)
            val remainingDays: Long = MonthNames.DateUtils.daysUntil(expiryDate.time)
            return remainingDays.toInt()
        }

    /**
     * && skips the expiry parse when authToken is null. Otherwise more than one day must remain,
     * so 2 days passes and 1 day fails.
     */
    fun hasValidToken() = authToken != null && daysToExpiry > 1

    /**
     * Fields are written in the same order that createFromParcel reads them back; the Boolean
     * travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authToken)
            writeString(tokenExpiry)
            writeInt(if (liveClassAccountExists) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveClassTokenModel> {
            override fun createFromParcel(parcel: Parcel): LiveClassTokenModel {
                return LiveClassTokenModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<LiveClassTokenModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
