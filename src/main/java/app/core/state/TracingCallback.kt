package app.core.state

interface TracingCallback {
    /**
     * Duration may be null when no timing is available.
     */
    fun onProgressSaved(activityPath: String, score: Int, isCompleteAttempt: Boolean, duration: Long?)
    fun onDismissed()
}
