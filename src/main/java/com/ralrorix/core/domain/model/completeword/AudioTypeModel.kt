/*
 * Holds an audio instruction as a raw type string and value, and exposes the type as an
 * AudioDestinationEnum when it matches.
 */
package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep

@Keep
data class AudioTypeModel(
    val type: String = "",
    val value: String = ""
) {
    val audioDestinationEnum: AudioDestinationEnum?
        get() {
            // The match is exact and is recomputed on every read; any type string that matches no
            // constant gives null.
            return when (type) {
                AudioDestinationEnum.AUDIO.value -> AudioDestinationEnum.AUDIO
                AudioDestinationEnum.TTS.value -> AudioDestinationEnum.TTS
                AudioDestinationEnum.IN_APP.value -> AudioDestinationEnum.IN_APP
                else -> null
            }
        }
}
