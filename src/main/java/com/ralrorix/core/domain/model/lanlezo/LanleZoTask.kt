/*
 * Holds one LanleZo task: a list of audio instructions and an image URL, both mutable.
 */
package com.ralrorix.core.domain.model.lanlezo

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

@Keep
data class LanleZoTask(
    var instructions: List<AudioTypeModel> = emptyList(),
    var imageUrl: String = ""
)
