/*
 * Describes one runner-game task: backgrounds, collectible and destructive item lists, duration,
 * quantity, voice-over URL and instruction data, with the JSON key of each property declared
 * explicitly.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, but the JSON adapter in this package rejects input that omits any
 * key except instructionString, so the defaults apply only when the model is built in code.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RunnerGameTaskModel(
    @Json(name = "background")
    val background: List<RunnerGameBackground> = emptyList(),
    @Json(name = "collectableItems")
    var collectibleItems: List<CollectableItem> = emptyList(),
    @Json(name = "destructiveItems")
    val destructiveItems: List<CollectableItem> = emptyList(),
    @Json(name = "duration")
    val duration: Int = 0,
    @Json(name = "quantity")
    val quantity: Any = 1,
    @Json(name = "voiceOverURL")
    val voiceOverURL: String = "",
    @Json(name = "instructionImageURL")
    val instructionImageURL: Map<String, String> = mapOf(),
    @Json(name = "instructionString")
    val instructionString: String? = "",
    @Json(name = "instructions")
    val instructions: List<AudioTypeModel> = emptyList(),
)
