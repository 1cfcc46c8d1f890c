package com.ralrorix.core.domain.model.mimelia

import androidx.annotation.Keep
import g.i.d.a0.n

@Keep
data class MimeLiaImageOption(
    @JvmField
    var isCorrect: Boolean = false,
    var image: Map<String, Map<String, Any>> = emptyMap(),
) {
    // Runtime-only state, kept out of serialization
    @n
    @Transient
    var isSolved: Boolean = false
}
