/*
 * Describes one activity's progress for insights, with each property bound by Moshi to the named
 * JSON key.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ActivityStat(@Json(name = "type") val type: String = "",
                        @Json(name = "id") val id: String = "",
                        @Json(name = "title") val title: String = "",
                        @Json(name = "displayName") val displayName: String = "",
                        @Json(name = "parentType") val parentType: String = "",
                        @Json(name = "parentId") val parentId: String = "",
                        @Json(name = "isCompleted") @JvmField val isCompleted: Boolean = false)
