/*
 * Describes one selectable image: a flag for whether it is correct, a nested image map, and an
 * isSolved flag for runtime state.
 */
package com.ralrorix.core.domain.model.mimelia

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude

@Keep
data class MimeLiaImageOption(
    @JvmField
    var isCorrect: Boolean = false,
    var image: Map<String, Map<String, Any>> = emptyMap(),
) {
    // Runtime-only state, kept out of serialization
    @Exclude
    @Transient
    var isSolved: Boolean = false
}
