/*
 * Configures a Firebase Dynamic Link's Android parameters so that devices without the app open a
 * store URL built from the given user id.
 */
package app.referral

import app.animation.AppLinks
import com.google.firebase.dynamiclinks.DynamicLink

class AndroidParametersSetter(private val userId: String) : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(self: DynamicLink.AndroidParameters.Builder) {
        self.setFallbackUrl(AppLinks.instance.playStoreUrlToOpenApp(userId))
    }
}
