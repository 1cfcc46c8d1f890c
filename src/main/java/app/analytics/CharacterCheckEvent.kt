/*
 * Fills a Bundle for a character check: activity id, character, one int per attempt-count pair,
 * whether the check button was clicked, and the attempt total.
 */
package app.analytics

import android.os.Bundle

class CharacterCheckEvent(
    private val activityId: String,
    private val character: String,
    private val attemptCounts: List<Pair<String, Int>>,
    private val checkButtonClicked: Boolean,
    private val noOfAttempts: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("activityId", activityId)
        bundle.putString("character", character)
        // Each pair becomes its own int entry keyed by its first value, so a repeated key keeps
        // only its last count.
        attemptCounts.forEach { (key, value) -> bundle.putInt(key, value) }
        bundle.putBoolean("check_btn_clicked", checkButtonClicked)
        bundle.putInt("no_of_attempts", noOfAttempts)
    }
}
