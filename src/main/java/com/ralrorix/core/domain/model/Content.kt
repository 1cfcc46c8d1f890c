/*
 * Holds one content item as an Activity that Moshi turns into and out of JSON and Firestore maps
 * field by field. Firestore skips the getters of dateModified and dateCreated, and duration is
 * mapped to the "duration" field. Two secondary constructors chain into the primary one. The
 * no-argument constructor gives Firestore an object to fill: empty strings, the current time for
 * both dates, true for isActive and isInteractive, and empty lists. isPrivate is computed from
 * availability.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class Content(
        @Json(name = "id")
        override var id: String,
        override var title: String,
        override var type: String,
        var subType: String,
        override var availability: String,
        override var displayPosition: Long = 0,
        override var age: List<Double> = emptyList(),
        var language: String,
        var description: String,
        @get:Exclude
        var dateModified: Date?,
        @get:Exclude
        var dateCreated: Date?,
        var isActive: Boolean,
        @PropertyName("duration")
        var duration: Int,
        var isInteractive: Boolean,
        @Exclude
        var thumbnailResource: ResourceType,
        @Transient
        var isFavorite: Boolean = false,
        var streams: List<Stream> = ArrayList(),
        var questions: List<InteractiveQuestion>? = ArrayList(),
        var translatedContentIds: List<Translation> = emptyList(),
        var dynamicLink: String
) : Activity() {

    /**
     * Passes new empty ArrayLists for streams and questions, so questions is never null when built
     * this way.
     */
    constructor(
            activityId: String,
            title: String,
            type: String,
            subType: String,
            availability: String,
            displayPosition: Long,
            age: List<Double>,
            language: String,
            description: String,
            dateModified: Date,
            dateCreated: Date,
            isActive: Boolean,
            duration: Int,
            isInteractive: Boolean,
            resourceType: ResourceType,
            isFavorite: Boolean,
            translatedContentIds: List<Translation>,
            dynamicLink: String
    ) : this(activityId, title, type, subType, availability, displayPosition, age, language, description,
            dateModified, dateCreated, isActive, duration, isInteractive, resourceType, isFavorite, ArrayList(),
            ArrayList(), translatedContentIds, dynamicLink)

    /**
     * The thumbnail is ResourceType(null, null) and isFavorite is false.
     */
    constructor() : this("", "", "", "", "", 0L, emptyList(), "", "", Date(), Date(), true, 0, true,
            ResourceType(null, null), false, emptyList(), "")

    /**
     * This and isWatched are declared in the class body, so the data class's equals, hashCode,
     * copy and toString leave them out.
     */
    override var activityType = "content"
    var isWatched: Boolean = false
    /**
     * The match ignores case, so "Private" and "PRIVATE" both give true; any other value gives
     * false.
     */
    val isPrivate: Boolean
        get() = availability.equals("private", ignoreCase = true)

    /**
     * Names in content_table (see ZallenorDatabase_Impl) that ContentDao's queries are built from.
     */
    companion object {
        const val TABLE_CONTENT = "content_table"
        const val COLUMN_IS_FAVOURITE = "is_watched"
        const val COLUMN_CONTENT_ID = "content_id"
    }
}
