/*
 * Writes an activity's type, name and attempt count into a Bundle when this object is called as a
 * function with that Bundle.
 */
package app.analytics

import android.os.Bundle

class ActivityAttemptEvent(
    private val activityType: String,
    private val name: String,
    private val attempts: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("activity_type", activityType)
        bundle.putString("name", name)
        bundle.putInt("no_of_attempts", attempts)
    }
}
