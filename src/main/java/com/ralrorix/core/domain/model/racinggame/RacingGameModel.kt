/*
 * Describes a racing-game activity as a GameActivity over RacingGameTaskModel tasks, adding a
 * variant, characters, UI configuration, background and three optional audio prompts.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class RacingGameModel(
    override val tasks: List<RacingGameTaskModel> = emptyList(),
    val variant: String,
    val characters: List<RacingGameCharacter>,
    val uiConfiguration: RacingGameUIConfiguration,
    val backgroundUrl: ResourceType,
    val instructions: AudioTypeModel?,
    val avatarSelectionPromptInstructions: AudioTypeModel?,
    val startAudio: AudioTypeModel?
) : GameActivity<RacingGameTaskModel>() {

    /**
     * The primary constructor gives a default only for tasks, so this no-argument form supplies
     * every field: the variant "equation", empty lists, default configuration and background, and
     * null for all three audio prompts.
     */
    constructor() : this(
        emptyList(),
        "equation",
        emptyList(),
        RacingGameUIConfiguration(),
        ResourceType(),
        null,
        null,
        null
    )
}
