/*
 * JSON body whose events key Moshi reads as a list of Reward entries.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EventsResponse(
	@Json(name = "events") val events: List<Reward>,
)
