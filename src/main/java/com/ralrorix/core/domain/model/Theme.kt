/*
 * Holds one theme record that Moshi reads from JSON through a generated adapter, while Firestore
 * mapping skips the thumbnail field. The check methods classify a theme by case-insensitive
 * matches of its id, title or availability against the companion constants. needsSync uses the
 * mutable lastSynced stamp, together with the magic-box check, to decide whether the theme must be
 * fetched again.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Theme(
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

    @Json(name = "isInteractive")
    val isInteractive: Boolean = false,

    @Json(name = "displayPosition")
    var displayPosition: Int = 0,

    @Json(name = "isActive")
    val isActive: Boolean = false,

    @Json(name = "metadata")
    val metadata: Metadata? = null,

    @field:Exclude
    var thumbnail: Thumbnail? = null,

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
    /**
     * No-argument constructor, which Firestore object mapping needs; its defaults differ from the
     * primary ones (totalContent 1, interactive and active true, displayPosition -1, fresh
     * Metadata, Thumbnail and current dates).
     */
    constructor() : this(
        id = "",
        availability = "",
        title = "",
        description = "",
        category = listOf(),
        totalContent = 1,
        isInteractive = true,
        displayPosition = -1,
        isActive = true,
        metadata = Metadata(),
        thumbnail = Thumbnail(),
        dateCreated = Date(),
        dateModified = Date(),
        lastSynced = null
    )

    /**
     * Matching ignores case, so an id of "Maths" or "MATHS" also counts.
     */
    fun isMaths(): Boolean = id.equals(MATHS, ignoreCase = true)
    fun isPhonics(): Boolean = id.equals(PHONICS, ignoreCase = true)
    fun isMagicBox(): Boolean = id.equals(MAGIC_BOX, ignoreCase = true)
    fun isThemeNew(): Boolean = title.equals(THEME_NEW, ignoreCase = true)
    fun isPrivate(): Boolean = availability.equals("private", ignoreCase = true)

    /**
     * A null lastSynced always needs sync. Magic box refreshes on a new calendar day: synced at
     * 23:50, it is due at 00:05. Other themes wait a full 1440 minutes, so synced at 23:50 they
     * are not due until 23:50 the next day.
     */
    fun needsSync(): Boolean {
        // A local copy lets the mutable property smart-cast to non-null below.
        val lastSynced = this.lastSynced
        return lastSynced == null || when {
            isMagicBox() -> !DateUtils.isSameDay(Date(), lastSynced) // Sync once daily for magic box
            else -> DateUtils.minutesBetween(lastSynced, Date()) >= 1440L // Sync after a day
        }
    }

    companion object {
        const val MAGIC_BOX = "MagicBox"

        const val MATHS = "maths"

        const val PHONICS = "phonics"

        const val THEME_NEW = "new"

    }
}
