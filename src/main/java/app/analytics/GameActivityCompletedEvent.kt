/*
 * Records a finished game activity in a Bundle. It logs the activity's id, title and type, then
 * task counts, completion percentage, time spent, failed attempts and the longer-game flag.
 * Finally it adds where the game was opened from (source, title, display position) and the age
 * group. All values except the type are copied unchanged from the constructor.
 */
package app.analytics

import android.os.Bundle
import com.ralrorix.core.domain.model.Activity

class GameActivityCompletedEvent(
    private val activity: Activity,
    private val numberOfTasks: Int,
    private val numberOfTasksCompleted: Int,
    private val percentageCompleted: Int,
    private val timeSpent: Long,
    private val failedAttempts: Int,
    private val longerGame: Boolean,
    private val source: String,
    private val sourceTitle: String,
    private val sourceDisplayPosition: Int,
    private val ageGroup: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("gameId", activity.id)
        bundle.putString("name", activity.title)
        // Uses the activity's type unless it is null, empty or whitespace, in which case
        // activityType is logged instead.
        bundle.putString(
            "type",
            if (activity.type.isNullOrBlank()) activity.activityType else activity.type
        )

        bundle.putInt("numberOfTasks", numberOfTasks)
        bundle.putInt(
            "numberOfTasksCompleted",
            numberOfTasksCompleted
        )
        bundle.putInt("percentageCompleted", percentageCompleted)
        bundle.putLong("timeSpent", timeSpent)
        bundle.putInt("failedAttempts", failedAttempts)
        bundle.putBoolean("isLongerGame", longerGame)

        // These four values describe where the game was started from and are stored exactly as
        // passed in.
        bundle.putString("source", source)
        bundle.putString("sourceTitle", sourceTitle)
        bundle.putInt("sourceDisplayPosition", sourceDisplayPosition)
        bundle.putString("ageGroup", ageGroup)
    }
}
