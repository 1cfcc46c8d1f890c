package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import g.i.d.a0.v_2
import g.i.d.a0.SerializedName
import com.squareup.moshi.Json

@Keep
@v_2
class ImageResource(
    @Json(name = "url")
    @SerializedName("url")
    var url: String = ""
) : Resource() {
    /**
     * The type name stays fixed to "image" unless something assigns it.
     */
    @SerializedName("resourceType")
    override var resourceType: String = "image"
}
