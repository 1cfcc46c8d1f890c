package app.config2

class GcmConfig {
  /**
   * Application defined Firebase sender id.
   */
  val senderId: String = ""

  /**
   * Whether the SDK performs FCM registration itself.
   */
  private val isRegistrationEnabled = true

  /**
   * The argument is not stored, so isRegistrationEnabled stays true for every instance.
   */
  constructor(isEnabled: Boolean)

  override fun toString(): String {
    return "(" +
        "senderId=" + senderId +
        ", isRegistrationEnabled=" + isRegistrationEnabled +
        ")"
  }
}
