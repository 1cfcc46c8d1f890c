/*
 * Holds a subject, topic and activity's ids, names and type as mutable strings, each defaulting to
 * empty.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep

@Keep
data class ActivityAnalyticsPayload(
    var subjectId: String = "",
    var subjectName: String = "",
    var topicId: String = "",
    var topicName: String = "",
    var activityId: String = "",
    var activityName: String = "",
    var activityType: String = ""
)
