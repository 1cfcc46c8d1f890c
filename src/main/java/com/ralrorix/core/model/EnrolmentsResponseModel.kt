/*
 * Wraps one page of enrolment results with an error flag, a message and paging counts. Every field
 * is optional and is decoded by the generated adapter.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EnrolmentsResponseModel(
    @Json(name = "enrollments") val enrollments: List<EnrolmentResponseModel>? = null,
    @Json(name = "error") val error: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "pageNo") val pageNo: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "total") val total: Int? = null
) {
    /**
     * Built once at construction, with one LiveCourseMapping per enrolment in the same order. A
     * missing list gives an empty list, and the adapter shown neither reads nor writes this
     * property.
     */
    val mappingList: List<LiveCourseMapping> = enrollments?.map { LiveCourseMapping(it) } ?: emptyList()
}
