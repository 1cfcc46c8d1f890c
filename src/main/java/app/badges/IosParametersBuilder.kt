package app.badges

/**
 * Sets the dynamic link's iOS App Store ID to a fixed string and sets no other iOS field.
 */
object IosParametersBuilder : (com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder) -> Unit {
  override fun invoke(receiver: com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder) {
    receiver.setAppStoreId("APP_STORE_ID")
  }
}
