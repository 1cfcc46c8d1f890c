/*
 * Maps each INSIGHT_SUBJECT's toString name to a display label; only Others gets a label different
 * from its name.
 */
package com.ralrorix.core.domain.model.insights

private val subjectTitleToDisplayNameMap =
        mapOf(INSIGHT_SUBJECT.Others.toString() to "Other Learning Areas",
            INSIGHT_SUBJECT.English.toString() to "English",
            INSIGHT_SUBJECT.Math.toString() to "Math",
            INSIGHT_SUBJECT.GK.toString() to "GK"
        )

/**
 * Returns the same shared map on every call.
 */
fun getSubjectTitleToDisplayNameMap() = subjectTitleToDisplayNameMap
