package app.config2

internal class ActivityConfig {
  /**
   * This property lets the SDK know whether to hide status bar or not.
   */
  private val shouldHideStatusBar = true

  /**
   * Activities opted out for InApp
   */
  private val optOutActivities: List<Class<*>> = emptyList()

  /**
   * Starts with the default opt-out activity names, and insertion order is kept.
   */
  val activityNames: MutableSet<String> = LinkedHashSet()

  init {
    // Added in init so each instance gets its own copy that can be changed.
    activityNames.addAll(DefaultActivities.defaultOptOutActivities)
  }

  override fun toString(): String {
    return "(" +
        "shouldHideStatusBar=" + shouldHideStatusBar +
        ", optOutActivities=" + optOutActivities +
        ", activityNames=" + activityNames +
        ")"
  }
}
