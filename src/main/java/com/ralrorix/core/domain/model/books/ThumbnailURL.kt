/*
 * Holds a background URL and a main URL, both read from JSON by Moshi and passed through a Parcel.
 * The parcel holds the two strings in declared order, and createFromParcel reads them back in that
 * same order.
 */
package com.ralrorix.core.domain.model.books

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ThumbnailURL(
		@Json(name = "backgroundURL") var backgroundURL: String = "",
		@Json(name = "mainURL") var mainURL: String = ""
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ThumbnailURL> = object : Parcelable.Creator<ThumbnailURL> {
			override fun createFromParcel(`in`: Parcel): ThumbnailURL {
				return ThumbnailURL(
						`in`.readString()!!, `in`.readString()!!
				)
			}

			override fun newArray(size: Int): Array<ThumbnailURL?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(backgroundURL)
		dest.writeString(mainURL)
	}
}
