/*
 * Configures Android dynamic-link parameters by setting nothing, so the builder keeps its
 * defaults.
 */
package app.badges

object AndroidParametersBuilder : (com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder) -> Unit {
  override fun invoke(receiver: com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder) {
  }
}
