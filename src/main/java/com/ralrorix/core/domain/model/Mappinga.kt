/*
 * Holds five nullable Int ids, a certificate URL and a status, all read by a generated Moshi
 * adapter. isActive is derived from status.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Mappinga(
    @Json(name = "batchId")
    val batchId: Int?,
    @Json(name = "certificateUrl")
    val certificateUrl: String?,
    @Json(name = "childId")
    val childId: Int?,
    @Json(name = "courseId")
    val courseId: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "parentId")
    val parentId: Int?,
    @Json(name = "status")
    val status: String?,
) {
    /**
     * Computed on each access and never stored. "ONGOING" gives true, while null or any other
     * status gives false. The adapter never writes it.
     */
    val isActive: Boolean
        get() = status == "UPCOMING"
                || status == "ONGOING"
}
