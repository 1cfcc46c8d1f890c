/*
 * A Resource subclass that holds one url, defaulting to empty. Its resourceType starts as "lottie"
 * but stays writable, so mapping can overwrite it.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json

@IgnoreExtraProperties
@Keep
class LottieResource(
    @Json(name = "url")
    @PropertyName("url")
    var url: String = ""
) : Resource() {
    @PropertyName("resourceType")
    override var resourceType: String = "lottie"
}
