/*
 * Maps each audio destination to the lowercase string that identifies it in data.
 */
package com.ralrorix.core.domain.model.completeword

enum class AudioDestinationEnum(val value: String) {
    TTS("tts"),
    AUDIO("audio"),
    IN_APP("in-app")
}
