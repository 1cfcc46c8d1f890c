package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep

/**
 * [CompleteTheWordOption] is used to model the options for completeWord Module
 */

@Keep
data class CompleteTheWordOption(val letter: String = String(), val audio: AudioTypeModel = AudioTypeModel())
