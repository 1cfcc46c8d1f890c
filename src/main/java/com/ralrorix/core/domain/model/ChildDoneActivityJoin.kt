/*
 * Links a child id to an activity id; equality compares both strings.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ChildDoneActivityJoin(
    val childId: String,
    val activityId: String
)
