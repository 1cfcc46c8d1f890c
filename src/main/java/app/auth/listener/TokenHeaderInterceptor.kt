/*
 * Adds JSON, platform, device and refresh-token headers to every request, plus the Firebase user
 * id when a user is signed in.
 */
package app.auth.listener

import okhttp3.Interceptor
import okhttp3.Response
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class TokenHeaderInterceptor(private val authTokenDataSource: AuthTokenDataSource): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request().newBuilder()
        updatedRequest.addHeader("Content-Type", "application/json")
        updatedRequest.addHeader("zallenor-application", "android")
        updatedRequest.addHeader("zallenor-device", "zallenor-device")
        // let also runs on a null result, so the refresh-token header is always sent. When no
        // tokens are stored, it carries a fixed literal instead.
        authTokenDataSource.getStoredTokens()?.refreshToken.let {
            val refreshToken = it ?: "REFRESH_TOKEN_PLACEHOLDER"
            updatedRequest.addHeader("zallenor-refresh-token", refreshToken)
        }

        // Added only when Firebase has a signed-in user; otherwise this header is absent.
        Firebase.auth.uid?.let {
            updatedRequest.addHeader("zallenor-user", it)
        }
        return chain.proceed(updatedRequest.build())
    }
}
