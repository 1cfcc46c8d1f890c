/*
 * Describes one topic's activities, with totalActivities held apart from the completed count
 * worked out from the list.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TopicStats(@Json(name = "activities") val activities: List<ActivityStat>? = null,
                      @Json(name = "title") val title: String = "",
                      @Json(name = "id") val id: String = "",
                      @Json(name = "totalActivities") val totalActivities: Int = 0) {
  /**
   * Counts activities whose isCompleted is true; null or empty gives 0, and three activities with
   * two completed give 2.
   */
  val countOfCompletedActivities: Int get() {
    if (activities.isNullOrEmpty()) {
      return 0
    }
    return activities.filter { it.isCompleted }.size
  }
}
