package app.core.state

interface TracingCallback {
    /**
     * Duration may be null when no timing is available.
     */
    fun onProgressSaved(activityPath: String, score: Int, isCompleteAttempt: Boolean, duration: Long?)
    fun onDismissed()

    /** Leaves the activity without progress to save (nothing was done in it): as a dismissal. */
    fun exit() = onDismissed()
}
