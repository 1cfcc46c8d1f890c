/*
 * Stores a phone number and a verification type in a Bundle, each under its own fixed key.
 */
package app.analytics

import android.os.Bundle

class PhoneVerificationEvent(
    private val phoneNumber: String,
    private val verificationType: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("phoneNumber", phoneNumber)
        bundle.putString("USER_VERIFICATION_TYPE", verificationType)
    }
}
