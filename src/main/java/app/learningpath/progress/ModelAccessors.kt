/*
 * Gives the path models Java-style getters and a title setter, each reading or writing the model's
 * own property.
 */
package app.learningpath.progress

import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.SubLearningPath

/*
 * The path models' members under the getter names the steps of this package call them by
 * (getTitle(), getChildActivities() ...).
 */

internal fun Activity.getId(): String = id

internal fun Activity.getTitle(): String = title

/**
 * Changes the model in place, so every holder of that Activity sees the new title.
 */
internal fun Activity.setTitle(title: String) {
    this.title = title
}

internal fun Activity.getPercentageCompleted(): Long = percentageCompleted

internal fun Activity.isCompleted(): Boolean = isCompleted

internal fun SubLearningPath.getBgImage(): Map<String, ResourceType>? = bgImage

internal fun SubLearningPath.getChildActivities(): List<Activity> = childActivities

/** A path's age as text: the lowest age of its range, null when it names none. */
internal fun LearningPath.getAge(): String? = age.minOrNull()?.toString()
