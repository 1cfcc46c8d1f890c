/*
 * Logs a completion percentage along with a status string derived from it.
 */
package app.analytics

import android.os.Bundle

class ProgressTrackedEvent(private val percentageCompleted: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("percentage_completed", percentageCompleted)
        // Only exactly 100 counts as completed; 99 or 101 both give "incomplete".
        bundle.putString("status", if (percentageCompleted == 100) "completed" else "incomplete")
    }
}
