/*
 * Maps a Firebase token result to its token string, which is null when the result has none.
 */
package app.login.otp

import com.google.firebase.auth.GetTokenResult

/** The ID token out of a Firebase token result. */
object ValueExtractor : (GetTokenResult) -> String? {
    override fun invoke(result: GetTokenResult): String? = result.token
}
