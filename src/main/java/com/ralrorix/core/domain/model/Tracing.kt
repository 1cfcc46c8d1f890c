/*
 * Models a tracing activity with display data, keywords, timestamps, resources and links to the
 * next and previous activities, annotated for both Moshi and Gson mapping.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Tracing(
    @Json(name = "id")
    override var id: String = "",
    override var availability: String,
    @Json(name = "type")
    override var type: String,

    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "character")
    @Expose
    val character: String,

    @Json(name = "keywords")
    val keywords: List<String> = emptyList(),
    @Json(name = "isActive")
    val isActive: Boolean,
    @Json(name = "dateCreated")
    val dateCreated: Date,
    @Json(name = "dateModified")
    val dateModified: Date,
    @Json(name = "displayPosition")
    override var displayPosition: Long,
    @Json(name = "categoryId")
    var categoryId: String,

    val resources: TracingResource,

    @Expose
    val next: NextTracingActivity,
    @Expose
    val previous: NextTracingActivity
) : Activity() {

    /**
     * Every field gets a fixed default: type "tracing", isActive true and both dates set to the
     * current time.
     */
    constructor() : this(
        "", "", "tracing", "", "", "", emptyList(), true, Date(), Date(), 0L, "",
        TracingResource(), NextTracingActivity(), NextTracingActivity()
    )

    /**
     * Body properties like this one and activityType stay out of equals, hashCode and copy.
     */
    override var percentageCompleted: Long = 0L

    @SerializedName("activityType")
    override var activityType: String = "tracing"

    /**
     * Case-insensitive, so "Private" returns true and any other value returns false.
     */
    fun isPrivate(): Boolean = availability.equals("private", ignoreCase = true)
}
