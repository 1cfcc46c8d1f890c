/*
 * Holds display text for a product, made of three optional strings and two string lists, parsed
 * from JSON by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel handle the fields in constructor order, so adding a field means changing both
 * methods at the same position.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductUI(
    @Json(name = "variantTitle")
    val variantTitle: String? = null,
    @Json(name = "ageGroupTitle")
    val ageGroupTitle: String? = null,
    @Json(name = "productDetails")
    val productDetails: String? = null,
    @Json(name = "howItWorks")
    val howItWorks: List<String> = listOf(),
    @Json(name = "about")
    val about: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductUI> = object : Parcelable.Creator<ProductUI> {
            override fun createFromParcel(parcel: Parcel): ProductUI {
                return ProductUI(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<ProductUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variantTitle)
        parcel.writeString(ageGroupTitle)
        parcel.writeString(productDetails)
        parcel.writeStringList(howItWorks)
        // about may be null. writeStringList records a null list differently from an empty one, so
        // createStringArrayList returns null and the nullable field keeps it.
        parcel.writeStringList(about)
    }
}
