package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Because every property is a var, including the childNodes list, a copy made with copy() shares
 * the same child list.
 */
@IgnoreExtraProperties
@JsonClass(generateAdapter = true)
@Keep
data class Node(

    // The unique id of the node
    @Json(name = "id")
    var id: String,

    // The parent Id of the node; the no-argument constructor uses "root"
    @Json(name = "parentId")
    var parentId: String,

    @Json(name = "styleId")
    @set:Exclude
    var styleId: String? = null,

    // Title of the node
    @Json(name = "title")
    @set:Exclude
    var title: String,

    // Type of the node
    @Json(name = "type")
    var type: String,

    @Json(name = "typeId")
    var typeId: String,

    // Thumbnail image of the node
    @Json(name = "thumbnailURL")
    var thumbnailURL: String? = null,

    // Background image of the node
    @Json(name = "bgImageURL")
    var bgImageURL: String? = null,

    // Display position of the node in the list of nodes
    @set:Exclude
    @Json(name = "displayPosition")
    var displayPosition: Long,

    // Percentage of completion of the node
    @Json(name = "percentageCompleted")
    var percentageCompleted: Long = 0,

    // Whether the node is still locked or not
    @field:Exclude
    @Json(name = "isLocked")
    var isLocked: Boolean = true,

    @field:Exclude
    @Json(name = "childNodes")
    var childNodes: MutableList<Node>? = ArrayList(),

    @field:Exclude
    var style: Style? = null
) {
    /**
     * The no-argument constructor makes an unlocked-false node: locked, at position 0, 0 percent
     * done, parented to "root", with empty thumbnail and background strings rather than null.
     */
    constructor() : this("", "root", null, "", "", "", "", "", 0L, 0L, true, ArrayList(), null)

    // Constructor for use without style and childNodes (they default to null and empty)
    constructor(
        id: String,
        parentId: String,
        styleId: String?,
        title: String,
        type: String,
        typeId: String,
        thumbnailURL: String?,
        bgImageURL: String?,
        displayPosition: Long,
        percentageCompleted: Long,
        isLocked: Boolean
    ) : this(id, parentId, styleId, title, type, typeId, thumbnailURL, bgImageURL, displayPosition, percentageCompleted, isLocked, ArrayList(), null)

    // Computed property
    val isCompleted: Boolean
        get() = percentageCompleted >= COMPLETION_THRESHOLD

    companion object {
        const val MISSING_SOUND = "missingSound"
        /**
         * The tracing type is stored as "activity", not "tracing".
         */
        const val TRACING = "activity"
        const val COLOR_MIX = "colorMix"
        const val PHONICS = "phonics"
        const val PUZZLE = "puzzle"
        const val CONTENT = "content"
        const val MATCH_FOLLOWING = "matchFollowing"

        /**
         * A node with percentageCompleted of 90 or more counts as completed, so 89 does not and 90
         * does.
         */
        const val COMPLETION_THRESHOLD = 90
    }
}
