/*
 * Album carries one content album's fields under their Moshi JSON names, with thumbnail excluded
 * from Firestore field mapping through @field:Exclude. A no-argument constructor supplies fixed
 * defaults. Helper checks compare id, availability or title against constants, ignoring case, and
 * needsSync() checks lastSynced against the current time.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames.DateUtils as DateHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Album(
    @Json(name = "id")
    val id: String,
    @Json(name = "availability")
    val availability: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String,
    @Json(name = "category")
    val category: List<String> = emptyList(),
    @Json(name = "totalContent")
    val totalContent: Int = 0,
    @Json(name = "totalDuration")
    val totalDuration: Int = 0,
    @Json(name = "isInteractive")
    val isInteractive: Boolean = false,
    @Json(name = "displayPosition")
    var displayPosition: Int = 0,
    @Json(name = "isActive")
    val isActive: Boolean = false,
    @Json(name = "metadata")
    val metadata: Metadata? = null,
    @field:Exclude
    var thumbnail: AlbumThumbnail? = null,
    @Json(name = "dateCreated")
    val dateCreated: Date? = null,
    @Json(name = "dateModified")
    val dateModified: Date? = null,
    var lastSynced: Date?,
    @Json(name = "keywords")
    val keywords: List<String> = emptyList(),
    @Json(name = "languages")
    val languages: List<String> = emptyList()
) {
    companion object {
        const val MAGIC_BOX = "MagicBox"
        const val PHONICS = "phonics"
        const val MATHS = "maths"
        const val THEME_NEW = "new"
    }

    /**
     * Defaults differ from the primary constructor's: totalContent is 1, isInteractive and
     * isActive are true, displayPosition is -1, both dates are now, and lastSynced is null, so
     * needsSync() returns true.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        emptyList(),
        1,
        0,
        true,
        -1,
        true,
        Metadata(),
        AlbumThumbnail(),
        Date(),
        Date(),
        null
    )

    /**
     * Matching ignores case, so an id of "magicbox" also counts.
     */
    fun isMagicBox(): Boolean = id.equals(MAGIC_BOX, true)

    fun isPhonics(): Boolean = id.equals(PHONICS, true)

    fun isMaths(): Boolean = id.equals(MATHS, true)

    fun isPrivate(): Boolean = availability.equals("private", true)

    // MagicBox resyncs once per calendar day, other albums after 24 hours.
    fun needsSync(): Boolean {
        // A null lastSynced short-circuits to true before either !! below runs.
        return lastSynced == null || if (isMagicBox()) {
            !DateHelper.isSameDay(Date(), lastSynced!!)
        } else {
            // For example, 1439 minutes means no resync yet, while 1440 (24 × 60) or more triggers
            // one.
            DateHelper.minutesBetween(lastSynced!!, Date()) >= (24 * 60)
        }
    }

    /**
     * This checks title, not id.
     */
    fun isThemeNew(): Boolean = title.equals(THEME_NEW, true)
}
