/*
 * Holds one arc segment's data and derives its drawing color.
 */
package com.ralrorix.core.model

import android.graphics.Color
import androidx.annotation.Keep
import app.insights.colors.SubjectColors
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ArcSection(
    val subjectId: String = "",
    val subject: String = "",
    val ratio: Float = 0f,
    val subMin: Long = 0L
) {
    /**
     * Exactly 0.05f gets a fixed color; otherwise the subject's color comes from SubjectColors,
     * with a fallback when the subject is absent.
     */
    val arcColor: Int
        get() =
            if (ratio == 0.05f)
                Color.parseColor("#10000000")
            else {
                SubjectColors.colors[subject] ?: Color.parseColor("#009B5A")
            }
}
