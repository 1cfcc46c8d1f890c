/*
 * Sets the App Store id on the iOS parameters builder that ShortLinkCreator passes in.
 */
package app.storefront.listeners

object IosLinkParamsInit : Function1<com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder, Unit> {
    override fun invoke(iosParameters: com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder) {
        iosParameters.setAppStoreId("YOUR_APP_STORE_ID")
    }
}
