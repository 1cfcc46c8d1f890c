/*
 * Carries one enrolment decoded by Moshi: course, batch, user and child identifiers, an optional
 * certificate URL and the nested batch details.
 */
package com.ralrorix.core.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BatchResponseModel
import com.squareup.moshi.Json

/**
 * Only firebaseId lacks a Json name and is a var, so it can be set after decoding. Only
 * certificateUrl may be null.
 */
@Keep
data class EnrolmentResponseModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "courseId")
    val courseId: String,
    @Json(name = "batchId")
    val batchId: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "childId")
    val childId: String,
    @Json(name = "certificateUrl")
    val certificateUrl: String?,
    @Json(name = "batch")
    val batch: BatchResponseModel,
    var firebaseId: String = "",
)
