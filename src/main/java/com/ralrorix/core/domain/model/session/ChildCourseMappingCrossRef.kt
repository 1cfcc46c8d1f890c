/*
 * Links a child id to one mapping string; both fields are required.
 */
package com.ralrorix.core.domain.model.session

import androidx.annotation.Keep

@Keep
data class ChildCourseMappingCrossRef(
    val childId: String,
    val mapping: String
)
