/*
 * Holds five optional string fields that Firestore maps by the names given in @PropertyName. Every
 * field defaults to null, so the class can be built with no arguments.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

@Keep
data class LearningPathMetadata(
    @PropertyName("bgImageHexCode")
    var bgImageHexCode: String? = null,
    @PropertyName("bgTint")
    var bgTint: String? = null,
    @PropertyName("titleTextColor")
    var titleTextColor: String? = null,
    @PropertyName("titleBgTint")
    var titleBgTint: String? = null,
    @PropertyName("titleCardTint")
    var titleCardTint: String? = null,
)
