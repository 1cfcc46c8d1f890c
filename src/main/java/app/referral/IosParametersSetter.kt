/*
 * Sets a fixed App Store id on a Dynamic Link's iOS parameters as a single shared stateless
 * object.
 */
package app.referral

import com.google.firebase.dynamiclinks.DynamicLink

object IosParametersSetter : (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(self: DynamicLink.IosParameters.Builder) {
        self.setAppStoreId("YOUR_APP_STORE_ID")
    }
}
