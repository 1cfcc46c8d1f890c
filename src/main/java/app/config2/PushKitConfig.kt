/*
 * Holds a mutable token-registration switch and prints it as (isTokenRegistrationEnabled=true) or
 * false.
 */
package app.config2

class PushKitConfig(var isTokenRegistrationEnabled: Boolean) {
  override fun toString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("(")
      .append("isTokenRegistrationEnabled=")
      .append(isTokenRegistrationEnabled).append(")")
    return stringBuilder.toString()
  }
}
