/*
 * Carries the MiPush app id, app key and registration switch, all mutable.
 */
package app.config2

class MiPushConfig(var appId: String, var appKey: String, var isRegistrationEnabled: Boolean) {

  /**
   * Values are quoted, e.g. MiPushConfig(appId='a', appKey='b', isRegistrationEnabled=false).
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("MiPushConfig(")
      .append("appId='").append(appId).append("', ")
      .append("appKey='").append(appKey).append("', ")
      .append("isRegistrationEnabled=").append(isRegistrationEnabled)
      .append(")")
    return stringBuilder.toString()
  }
}
