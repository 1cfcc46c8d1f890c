/*
 * Holds lifetime and weekly stats for one user and child, read and written by Moshi under the four
 * listed JSON keys.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserInsights(
    @Json(name = "childId") var childId: String = "",
    @Json(name = "userId") var userId: String = "",
    @Json(name = "lifetime") val lifetime: WeeklyStats = WeeklyStats(),
    @Json(name = "weekly") val weekly: WeeklyStats = WeeklyStats()
) {
    /**
     * Takes userId first, the reverse of the primary constructor's order; both stats keep their
     * empty defaults.
     */
    constructor(userId: String, childId: String) : this() {
        this.childId = childId
        this.userId = userId
    }
}
