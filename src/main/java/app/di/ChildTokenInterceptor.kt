/*
 * Adds a bearer Authorization header built from the active child token in SharedPreferences to
 * each request, plus JSON content-type and application headers.
 */
package app.di

import android.content.SharedPreferences
import timber.log.Timber.Forest
import okhttp3.Interceptor
import okhttp3.Response

class ChildTokenInterceptor(
    private val preferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request().newBuilder().apply {

            // The token is read on every request, so a newly saved token applies from the next
            // call; a missing key yields "" and so the header "Bearer ".
            val token = preferences.getString("active_child_token","")

            token?.run {
                Forest.e("AuthToken in Interceptor is set")
                addHeader("Authorization", "Bearer $token")
            }

            addHeader("Content-Type", "application/json")
            addHeader("zallenor-application", "ANDROID-MEETINGS-PARENT")
        }.build()

        return chain.proceed(newRequest)
    }
}
