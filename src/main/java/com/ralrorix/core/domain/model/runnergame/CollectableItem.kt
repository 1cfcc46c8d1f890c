/*
 * Describes one collectable item in the runner game, mapped from JSON by Moshi through a generated
 * adapter.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key missing from the JSON keeps its zero or empty value.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CollectableItem(
    @Json(name = "audioURL") val audioURL: AudioTypeModel = AudioTypeModel(),
    @Json(name = "frequency") val frequency: Int = 0,
    @Json(name = "imageUrl") val imageUrl: String = "",
    @Json(name = "probability") val probability: Double = 0.0,
    @Json(name = "readAloudText") val readAloudText: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "value") val value: String = ""
)
