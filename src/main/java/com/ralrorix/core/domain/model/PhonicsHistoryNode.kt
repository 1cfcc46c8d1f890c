/*
 * A progress record mapped to Firestore fields by PropertyName and passed between Android
 * components through a hand-written Parcelable. The no-argument constructor lets Firestore create
 * an instance before it sets the fields. The parcel holds id, the percentage and a nullable
 * favorite; completed is not written and is recomputed from the restored percentage.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

@Keep
data class PhonicsHistoryNode(
    @PropertyName("id")
    var id: String,

    @PropertyName("percentageCompleted")
    var percentageCompleted: Long = 0,

    @PropertyName("favorite")
    var favorite: Boolean? = null
) : Parcelable {

    // Counted as completed from 90 percent on
    @PropertyName("completed")
    var completed: Boolean = percentageCompleted >= 90L

    /**
     * Gives id "", percentageCompleted 0, so completed false, and favorite null.
     */
    constructor() : this(id = "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(percentageCompleted)
        // Three states take a presence int and then a value int: null writes 0, false writes 1
        // then 0, and true writes 1 then 1.
        if (favorite == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (favorite == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhonicsHistoryNode> = object : Parcelable.Creator<PhonicsHistoryNode> {
            // Reads in write order; the first readInt decides whether a second is read. completed
            // comes from the initializer, so 95 restores as true whatever was set before
            // parceling.
            override fun createFromParcel(parcel: Parcel): PhonicsHistoryNode = PhonicsHistoryNode(
                id = parcel.readString()!!,
                percentageCompleted = parcel.readLong(),
                favorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PhonicsHistoryNode?> = arrayOfNulls(size)
        }
    }
}
