/*
 * A Resource subclass for an image URL that reports resourceType "image"; Firestore ignores
 * unmapped fields, and Gson and Moshi both read url under that name.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@Keep
@IgnoreExtraProperties
class ImageResource(
    @Json(name = "url")
    @SerializedName("url")
    var url: String = ""
) : Resource() {
    @SerializedName("resourceType")
    override var resourceType: String = "image"
}
