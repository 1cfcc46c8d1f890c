/*
 * Fills a Bundle with the same fields as profile creation, except that the date of birth is passed
 * through formatDate first.
 */
package app.analytics

import android.os.Bundle
import app.util.formatDate

class ChildProfileUpdatedEvent(
    private val user: AnalyticsTracker,
    private val childName: String,
    private val gender: String,
    private val dateOfBirth: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("userId", user.getCurrentUser()?.uid)
        bundle.putString("childName", childName)
        // Gender is lower-cased so that "Male" and "male" log the same value.
        bundle.putString("gender", gender.lowercase())
        bundle.putString("dateOfBirth", dateOfBirth.formatDate())
    }
}
