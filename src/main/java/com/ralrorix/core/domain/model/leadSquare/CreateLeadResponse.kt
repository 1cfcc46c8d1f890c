/*
 * Holds the lead call's result on top of BaseApiResponse: a new lead and an updated lead, each an
 * untyped JSON map and null when absent.
 */
package com.ralrorix.core.domain.model.leadSquare

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateLeadResponse(
    @Json(name = "newLead") val newLead: Map<String, Any>? = null,
    @Json(name = "updatedLead") val updatedLead: Map<String, Any>? = null
) : BaseApiResponse()
