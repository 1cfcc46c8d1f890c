/*
 * Holds the collectible and destructive item probabilities, each 0.5 unless given.
 */
package com.ralrorix.core.domain.model.runnergame

import androidx.annotation.Keep

@Keep
data class RunnerGameProbability(
    val collectible: Double = 0.5,
    val destructive: Double = 0.5
)
