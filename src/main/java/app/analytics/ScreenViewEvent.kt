/*
 * Puts the viewed screen's name into a Bundle under one key.
 */
package app.analytics

import android.os.Bundle

class ScreenViewEvent(private val screenName: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("screenName", screenName)
    }
}
