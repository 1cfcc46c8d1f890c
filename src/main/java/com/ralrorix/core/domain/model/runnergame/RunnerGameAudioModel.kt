/*
 * Holds the runner game's sound settings, one string for background music and one for each game
 * event, each defaulting to empty and mapped from JSON by Moshi.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RunnerGameAudioModel(
    @Json(name = "bgMusicUrl") val bgMusicUrl: String = "",
    @Json(name = "destruction") val destruction: String = "",
    @Json(name = "gameCompleted") val gameCompleted: String = "",
    @Json(name = "gameOver") val gameOver: String = "",
    @Json(name = "itemCollected") val itemCollected: String = "",
    @Json(name = "taskCompleted") val taskCompleted: String = ""
)
