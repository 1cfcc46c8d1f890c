/*
 * Puts the entered email address into a Bundle under one key.
 */
package app.analytics

import android.os.Bundle

class EmailEnteredEvent(private val email: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("email", email)
    }
}
