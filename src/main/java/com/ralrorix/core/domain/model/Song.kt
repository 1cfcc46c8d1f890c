/*
 * Moshi's generated adapter uses the constructor with its defaults, and Firestore's mapper uses
 * the no-argument constructor. Annotations choose which fields each reader sees: Firestore skips
 * the two date getters, and Moshi skips the transient isFavorite, which therefore needs its
 * default.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * An audio item of an album, stored in song_table; read by SongJsonAdapter, Firestore and the DAOs.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Song(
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
        var dynamicLink: String,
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
        var streams: MutableList<Stream> = ArrayList(),
        var questions: MutableList<InteractiveQuestion>? = ArrayList()
) : Activity() {

    /**
     * Firestore builds the object through this constructor and then sets properties. Until a field
     * is set, the dates are the moment of construction and isActive and isInteractive are true.
     */
    constructor() : this("", "", "", "", "", 0L, emptyList(), "", "", "", Date(), Date(), true, 0, true,
            ResourceType(null, null))

    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and toString.
     */
    var isWatched: Boolean = false

    /**
     * Case-insensitive: "Private" and "PRIVATE" both count.
     */
    val isPrivate: Boolean
        get() = availability.equals("private", ignoreCase = true)
}
