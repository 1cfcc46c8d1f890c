/*
 * Holds two price tables, digital and printed, each mapping a string key to a WorksheetPrice.
 * Moshi reads and writes it as JSON, and it also travels between Android components as a
 * Parcelable. writeToParcel writes each map as its size followed by key and price pairs, digital
 * first. The CREATOR reads them back in exactly that order, so the two must change together. Each
 * nested price is written inline through its own writeToParcel and read back through
 * WorksheetPrice.CREATOR.
 */
package com.ralrorix.core.domain.model.books

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Prices(
    @Json(name = "digital") val digital: Map<String, WorksheetPrice> = mapOf(),
    @Json(name = "printed") val printed: Map<String, WorksheetPrice> = mapOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = object : Parcelable.Creator<Prices> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): Prices {
                // Keys are stored as read from the parcel, without a null check.
                val digitalSize = `in`.readInt()
                // LinkedHashMap keeps entries in read order, so after a round trip the map
                // iterates in the same order as the map that was written.
                val digital: MutableMap<String?, WorksheetPrice> =
                    LinkedHashMap(digitalSize)
                for (i in 0 until digitalSize) {
                    digital.put(
                        `in`.readString(),
                        WorksheetPrice.CREATOR.createFromParcel(`in`)
                    )
                }
                val printedSize = `in`.readInt()
                val printed: MutableMap<String?, WorksheetPrice> =
                    LinkedHashMap(printedSize)
                for (i in 0 until printedSize) {
                    printed.put(
                        `in`.readString(),
                        WorksheetPrice.CREATOR.createFromParcel(`in`)
                    )
                }
                // The casts only relabel the key type; entries are not checked or rebuilt.
                return Prices(
                    digital as Map<String, WorksheetPrice>, printed as Map<String, WorksheetPrice>
                )
            }

            override fun newArray(size: Int): Array<Prices?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val digital = this@Prices.digital
        // An empty map writes just a size of 0, which the reader turns back into an empty map.
        dest.writeInt(digital.size)
        for ((key, value) in digital) {
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
        val printed = this@Prices.printed
        dest.writeInt(printed.size)
        for ((key, value) in printed) {
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
    }
}
