/*
 * Holds a course's display title, product id, product SKU and lines of about text, read from JSON
 * through Moshi and from Firestore under the annotated property names, and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because a parcel carries values by position, not by name.
 */
package com.ralrorix.core.domain.model.course

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CourseMetaData(
        @field:PropertyName("displayTitle") @Json(name = "displayTitle") val displayTitle: String = "",
        @field:PropertyName("productId") @Json(name = "productId") val productId: String = "",
        @field:PropertyName("productSku") @Json(name = "productSku") val productSku: String = "",
        val about: List<String> = listOf()
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(productId)
        parcel.writeString(productSku)
        parcel.writeStringList(about)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseMetaData> {
        override fun createFromParcel(parcel: Parcel): CourseMetaData {
            // Reads values in the order writeToParcel wrote them; a null string or list from the
            // parcel throws a NullPointerException at the !! rather than falling back to the
            // defaults.
            return CourseMetaData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CourseMetaData?> {
            return arrayOfNulls(size)
        }
    }

}
