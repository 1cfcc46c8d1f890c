package app.config2

class TrackingConfig(isAdIdTrackingEnabled: Boolean,
                     isAndroidIdTrackingEnabled: Boolean,
                     isCarrierTrackingEnabled: Boolean,
                     isDeviceAttributeTrackingEnabled: Boolean, optOutActivities: Set<Class<*>>) {
  /**
   * Property used to determine the tracking of the Android GAID.
   */
  var isGaidTrackingEnabled = isAdIdTrackingEnabled

  /**
   * Property used to determine the tracking of the Android ID.
   */
  var isAndroidIdTrackingEnabled = isAndroidIdTrackingEnabled

  /**
   * Configuration to track device carrier information
   */
  private val isCarrierTrackingEnabled = true

  /**
   * Configuration to track device attributes.
   */
  private var isDeviceAttributeTrackingEnabled = isDeviceAttributeTrackingEnabled

  /**
   * Names of the activities opted out for device attribute and carrier tracking
   */
  val optedOutActivityNames: MutableSet<String> = optOutActivities.mapTo(LinkedHashSet()) { it.name }

  override fun toString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("(").append("isGaidTrackingEnabled=")
      .append(isGaidTrackingEnabled).append(", ")
      .append("isAndroidIdTrackingEnabled=")
      .append(isAndroidIdTrackingEnabled).append(", ")
      .append("isCarrierTrackingEnabled=").append(isCarrierTrackingEnabled)
      .append(", ")
      .append("isDeviceAttributeTrackingEnabled=")
      .append(isDeviceAttributeTrackingEnabled).append(", ")
      .append("optedOutActivityNames=")
      .append(optedOutActivityNames).append(")")
    return stringBuilder.toString()
  }

  /** The activities whose starts are not tracked (the same set). */
  @JvmField
  val blacklistedActivities: MutableSet<String> = optedOutActivityNames
}
