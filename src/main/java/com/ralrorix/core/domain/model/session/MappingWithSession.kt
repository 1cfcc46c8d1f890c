/*
 * Groups one live course mapping with its list of sessions; both fields must be supplied.
 */
package com.ralrorix.core.domain.model.session

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.model.LiveCourseMapping

data class MappingWithSession(
    var mapping: LiveCourseMapping,

    var sessions: List<Session>
)
