/*
 * Holds one page of batches parsed from JSON, with error, message and paging fields. It builds
 * batchList from the parsed batch models when the object is constructed.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatchesResponseModel(
    @Json(name = "batches") val batches: List<BatchResponseModel>? = null,
    @Json(name = "error") val error: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "pageNo") val pageNo: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "total") val total: Int? = null,
) {
    /**
     * This is built once at construction and is not a constructor property, so it is never
     * serialized. A missing or null batches list gives an empty list, not null.
     */
    val batchList: List<Batch> = batches?.map {
        // evaluated on each model before it is wrapped
        it.timeSlot.normalize()
        Batch(batchResponse = it)
    } ?: emptyList()
}
