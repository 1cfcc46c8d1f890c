/*
 * Holds whether background syncing is on and prints it for logging.
 */
package app.config2

class BackgroundSyncConfig {
  /**
   * Property used to enable disable background syncing.
   */
  val isBackgroundSyncEnabled: Boolean = true

  constructor()

  constructor(isEnabled: Boolean)

  /**
   * Prints, for example, (isBackgroundSyncEnabled=true).
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("(").append("isBackgroundSyncEnabled=")
      .append(isBackgroundSyncEnabled).append(")")
    return stringBuilder.toString()
  }
}
