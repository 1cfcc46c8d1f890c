/*
 * Extension members that forward to ActivityHolder's activities and selectedActivity, so both
 * names read and write one shared state.
 */
package app.core.state

import com.ralrorix.core.domain.model.Activity

/**
 * The holder's members under the names the learning path and daily challenge screens call them by.
 */
fun ActivityHolder.setActivities(activities: List<Activity>) {
    this.activities = activities
}

/** The sub path that a sub-progress screen opens the detail screen from: the selected activity. */
var ActivityHolder.selectedSubLearningPath: Activity?
    get() = selectedActivity
    set(value) {
        selectedActivity = value
    }
