/*
 * Groups a child with its list of live course mappings; neither field has a default.
 */
package com.ralrorix.core.domain.model.session

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.model.LiveCourseMapping

data class ChildWithMapping(
    var child: Child,

    var mapping: List<LiveCourseMapping>
)
