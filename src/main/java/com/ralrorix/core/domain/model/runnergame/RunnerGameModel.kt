/*
 * Describes one runner game, read from JSON through Moshi: its tasks, backgrounds, audio, art
 * URLs, speed, variant, mechanics and probability. Two computed properties turn the variant and
 * mechanics strings into enum values.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep
import app.game.model.GestureType
import app.game.model.ObjectiveType
import com.ralrorix.core.domain.model.GameActivity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RunnerGameModel(
    override val tasks: List<RunnerGameTaskModel>,
    @Json(name = "background")
    val background: List<RunnerGameBackground> = listOf(),
    @Json(name = "audio")
    val audio: RunnerGameAudioModel,
    @Json(name = "characterUrl")
    val characterUrl: String,
    @Json(name = "explosionUrl")
    val explosionUrl: String?,
    @Json(name = "gameSpeed")
    val gameSpeed: Int,
    @Json(name = "isActive")
    val isActive: String,
    @Json(name = "variant")
    val variant: String,
    @Json(name = "gameMechanics")
    val gameMechanics: String,
    @Json(name = "probability")
    val probability: RunnerGameProbability,
) : GameActivity<RunnerGameTaskModel>() {
    /**
     * The no-arg constructor fills every field, for example gameSpeed 3500 and a probability of
     * 0.25 and 0.75, and its variant and mechanics values map to COMPLETE_WORD and SWIPE.
     */
    constructor() : this(
        tasks = listOf(),
        background = listOf(),
        audio = RunnerGameAudioModel(),
        characterUrl = "",
        explosionUrl = "",
        gameSpeed = 3500,
        isActive = "",
        variant = "complete_the_word",
        gameMechanics = "swipe",
        probability = RunnerGameProbability(0.25, 0.75)
    )

    val gameVariant: ObjectiveType
        get() = if (variant == "complete_the_word") {
            ObjectiveType.COMPLETE_WORD
        } else ObjectiveType.COLLECT_N
    val mechanics: GestureType
        get() = if (gameMechanics == "swipe") {
            GestureType.SWIPE
        } else GestureType.JUMP
}
