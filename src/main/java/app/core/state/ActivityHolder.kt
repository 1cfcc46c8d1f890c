/*
 * Process-wide mutable holder of the loaded activities and the current selection.
 */
package app.core.state

import com.ralrorix.core.domain.model.Activity

object ActivityHolder {
    var activities: List<Activity> = emptyList()
    var selectedActivity: Activity? = null
}
