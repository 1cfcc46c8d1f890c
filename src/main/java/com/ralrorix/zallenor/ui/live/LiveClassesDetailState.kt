/*
 * Immutable Mavericks state with a loading flag, a selected child id, children, course types and
 * two lists of course and session pairs; only filteredCourses allows a null session.
 */
package com.ralrorix.zallenor.ui.live

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import com.airbnb.mvrx.MavericksState

@Keep
data class LiveClassesDetailState(
    val loading: Boolean = true,
    val selectedChildId: Long = -1,
    val liveChildren: List<Child> = emptyList(),
    val courseTypes: List<CourseType> = emptyList(),
    val coursesToShow: List<Pair<Course,Session>> = emptyList(),
    val filteredCourses: List<Pair<Course, Session?>> = emptyList(),
) : MavericksState
