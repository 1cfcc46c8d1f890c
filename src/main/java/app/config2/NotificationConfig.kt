package app.config2

class NotificationConfig {
  /**
   * Optional resource identifier of the small icon of the notification.
   */
  var smallIcon: Int = -1
  /**
   * Optional resource identifier of the large icon of the notification.
   */
  var largeIcon: Int = -1

  /**
   * Optional name of the tone to play when a new notification is received.
   */
  var tone: String? = null

  /**
   * Flag to decide whether to display multiple notifications in notification drawer or replace existing
   * notifications. Default value of this flag is false.
   */
  var multipleNotificationsEnabled = false

  /**
   * Parameter to specify if the notification large icon should be enabled or not.
   */
  var largeIconDisplayEnabled = true

  constructor()

  /**
   * Only the icons are set, and the other fields keep their defaults.
   */
  constructor(smallIcon: Int, largeIcon: Int) {
    this.smallIcon = smallIcon
    this.largeIcon = largeIcon
  }

  override fun toString(): String {
    return "NotificationConfig("+
        "smallIcon="+ smallIcon +
        ", largeIcon="+ largeIcon +
      ", notificationColor="+ -1 +
        ", tone="+ tone +
        ", isMultipleNotificationInDrawerEnabled="+ multipleNotificationsEnabled +
        ", isBuildingBackStackEnabled="+ true +
        ", isLargeIconDisplayEnabled="+ largeIconDisplayEnabled +
      ")"
  }

  /** The id of the push configuration this belongs to; -1 while none is set. */
  var id: Int = -1

  val smallIconRes: Int get() = smallIcon

  val smallIconResId: Int get() = smallIcon
}
