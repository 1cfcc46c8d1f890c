/*
 * For paths ApiPathMatcher.requiresAuth accepts, requests fail when no access token is stored or
 * the refresh is reported expired; every request then gets JSON, application and device headers,
 * plus the token when one exists.
 */
package app.di

import app.animation.TokenExpiredException
import app.auth.listener.CdsApi.ApiPathMatcher
import app.auth.listener.AuthTokenDataSource
import timber.log.Timber.Forest
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DeviceAuthInterceptor(
    private val authTokenSource: AuthTokenDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val path = chain.request().url.encodedPath

        val token = authTokenSource.getAccessToken()

        // The missing-token check runs first, so with no token an IOException is thrown even if
        // the refresh has also expired.
        val requirementsMet = ApiPathMatcher.requiresAuth(path) && (token.isNullOrBlank())

        if (requirementsMet) {
            throw IOException("User not signed up")
        }

        if (ApiPathMatcher.requiresAuth(path) && authTokenSource.isRefreshExpired()) {
            throw TokenExpiredException()
        }

        val newRequest = chain.request().newBuilder().apply {
            // Paths that need no auth are still sent, just without the token header, when no token
            // is stored.
            if (!token.isNullOrBlank()) {
                Forest.e("AuthToken in Interceptor is set")
                addHeader("zallenor-access-token", token)
            }
            addHeader("Content-Type", "application/json")
            addHeader("zallenor-application", "android")
            addHeader("zallenor-device", "mobile")
        }.build()

        return chain.proceed(newRequest)
    }

}
