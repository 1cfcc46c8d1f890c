package app.config2

class SdkConfig {
  /**
   * Time interval in seconds within which the SDK should look for missing FCM token.
   *
   * Default: 20 seconds.
   */
  var tokenRetryInterval: Long = 20

  /**
   * The configuration for customizing the notification content
   */
  var meta = NotificationConfig()

  /**
   * Application specific configuration required to facilitate Xiaomi (MiPush) integration.
   */
  var miPush = MiPushConfig("", "", false)

  /**
   * Configuration for FCM
   */
  var fcm: GcmConfig = GcmConfig(true)

  /**
   * Configuration for Pushkit
   */
  var pushKit: PushKitConfig = PushKitConfig(false)

  override fun toString(): String {
    val stringBuilder = StringBuilder()
    // Relies on each nested config's toString, so their formats appear inline.
    stringBuilder.append("(").append("tokenRetryInterval=")
      .append(tokenRetryInterval).append(", ")
      .append("meta=").append(meta).append(", ")
      .append("miPush=").append(miPush).append(", ")
      .append("fcm=").append(fcm).append(", ")
      .append("pushKit=").append(pushKit).append(")")
    return stringBuilder.toString()
  }

  /** Seconds before a failed push-token registration is tried again. */
  val retryInterval: Long get() = tokenRetryInterval

  val miPushConfig: MiPushConfig get() = miPush

  /** The notification's icons and sound. */
  val iconConfig: NotificationConfig get() = meta

  val notificationConfig: NotificationConfig get() = meta
}
