/*
 * JSON body holding the full list of rewards, read with Moshi.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AllRewardsResponse(
	@Json(name = "rewards") val rewards: List<Reward>
)
