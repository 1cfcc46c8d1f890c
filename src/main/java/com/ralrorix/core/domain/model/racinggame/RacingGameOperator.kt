/*
 * Describes one equation element by type and value, with a width multiplier defaulting to 1.
 */
package com.ralrorix.core.domain.model.racinggame

import androidx.annotation.Keep

@Keep
data class RacingGameOperator(
    val type: String = "",
    val value: String = "",
    val widthMultiplier: Int = 1
)
