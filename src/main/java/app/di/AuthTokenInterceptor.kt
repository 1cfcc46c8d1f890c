/*
 * Adds the stored access token to every outgoing OkHttp request, along with JSON content-type and
 * application headers, and refuses to send any request while no token is stored.
 */
package app.di

import app.auth.listener.AuthTokenDataSource
import timber.log.Timber.Forest
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(
    private val authTokenSource: AuthTokenDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val path = chain.request().url.encodedPath

        val token = authTokenSource.getAccessToken()

        // Throwing the IOException here fails the call before chain.proceed runs, so nothing
        // reaches the network.
        if (token.isNullOrBlank()){
            throw  IOException("User not signed up")
        }

        val newRequest = chain.request().newBuilder().apply {
            if (!token.isNullOrBlank()) {
                Forest.e("AuthToken in Interceptor is set")
                addHeader("zallenor-access-token", authTokenSource.getAccessToken()!!)
            }
            addHeader("Content-Type", "application/json")
            addHeader("zallenor-application", "android")
        }.build()

        return chain.proceed(newRequest)
    }
}
