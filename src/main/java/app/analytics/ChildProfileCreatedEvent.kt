/*
 * Builds a profile-created Bundle from the tracker's current user uid plus the child's name,
 * lower-cased gender and date of birth as given.
 */
package app.analytics

import android.os.Bundle

/**
Takes an [AnalyticsTracker] to get the current user's info.
 */

class ChildProfileCreatedEvent(
    private val user: AnalyticsTracker,
    private val childName: String,
    private val gender: String,
    private val dateOfBirth: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // The uid is stored as null when the tracker returns no current user.
        bundle.putString("userId", user.getCurrentUser()?.uid)
        bundle.putString("childName", childName)
        bundle.putString("gender", gender.lowercase())
        bundle.putString("dateOfBirth", dateOfBirth)
    }
}
