/*
 * A tracing category parsed from JSON by a Moshi-generated adapter, with defaults filling any
 * field the payload omits. The nested enums supply the lowercased default type and subType
 * strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TracingCategory (
    @Json(name = "id")
    val id:String,
    @Json(name = "name")
    val name:String = "",
    @Json(name = "language")
    val language: String = TracingLanguage.ENGLISH.language,
    @Json(name = "type")
    val type: String = TracingActivityTypes.LETTER_TRACING.name.lowercase(),
    @Json(name = "subType")
    val subType: String = TracingActivitySubTypes.UPPERCASE.name.lowercase(),
    @Json(name = "thumbnail")
    val thumbnail: String = "",
    @Json(name = "categoryItemsIcon")
    val categoryItemsIcon: String = "",
    @Json(name = "displayPosition")
    val displayPosition: Int = 0,
    @Json(name = "availability")
    var availability: String = "private",
    @Json(name = "downloadMessageAuthenticated")
    val downloadMessageAuthenticated: String = "",
    @Json(name = "downloadMessageUnauthenticated")
    val downloadMessageUnauthenticated: String = "",
) {
    /**
     * Builds an instance with an empty id and every other field at its default.
     */
    constructor():this("")
    /**
     * Compares without regard to case, so "Private" or "PRIVATE" also count. The default
     * availability makes new instances private.
     */
    val isPrivate: Boolean get(){
        return ("private").equals(availability, ignoreCase = true)

    }
    /**
     * Declared in the body rather than the constructor, so the data-class equals, hashCode and
     * copy ignore these values.
     */
    val titleTextColor: String = "#333333"
    val titleBgColor:String  = "#FFFFFF"
    val bgTint:String = "#FFFFFF"
    /**
     * Mutable and outside the constructor, so changing it never affects equality between
     * categories.
     */
    var recognizerModelDownloadStatus = TraceCategoryStatus.DOWNLOADED
    enum class TraceCategoryStatus {
        DOWNLOADED, DOWNLOADING, NOT_DOWNLOADED,
        /** No model to download for the category's language: the download badge stays hidden. */
        NONE
    }
    /**
     * Used through name.lowercase(), so LETTER_TRACING becomes "letter_tracing".
     */
    enum class TracingActivityTypes {
        LETTER_TRACING, NUMBER_TRACING
    }

    /**
     * The default subType is UPPERCASE lowercased, giving "uppercase".
     */
    enum class TracingActivitySubTypes {
        // For letters
        UPPERCASE, LOWERCASE,

        // for Indic letters
        SWAR, VYANJAN,SWARAGALU,SWARAM,VYANJANAM,VYANJANAGALU,UYIRELUTTU,MEYYELUTTU,ACHULU,HALLULU
    }
}
