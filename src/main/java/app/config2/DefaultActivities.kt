package app.config2

internal object DefaultActivities {
  /**
   * List of default Activities that have to be opted out.
   */
  val defaultOptOutActivities: Set<String> = setOf(
    "com.moengage.pushbase.activities.PushTracker",
    "com.moengage.pushbase.activities.SnoozeTracker",
    "com.moengage.integrationverifier.internal.IntegrationVerificationActivity"
  )
}
