/*
 * Adds fixed JSON, app-version, platform and device headers to every outgoing request, then adds
 * any pairs held in the mutable headers map. At construction it registers an AuthStateCallback,
 * built with this interceptor, for Firebase auth state changes.
 */
package app.auth.listener

import app.animation.BuildVersion
import okhttp3.Interceptor
import okhttp3.Response
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class AuthHeaderInterceptor : Interceptor {
    /**
     * Starts empty and is read on every request, so a replacement takes effect on the next call.
     */
    var headers: Map<String, String> = mutableMapOf()

    init {
        Firebase.auth
            .addAuthStateListener(AuthStateCallback(this))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val updatedRequest = chain.request().newBuilder()
        updatedRequest.addHeader("Content-Type", "application/json")
        updatedRequest.addHeader("zallenor-app-version", "" + BuildVersion.version)
        updatedRequest.addHeader("zallenor-application", "android")
        updatedRequest.addHeader("zallenor-device", "zallenor-device")
        // These are added after the fixed headers with addHeader, which appends. A key equal to a
        // fixed name therefore yields two values instead of replacing it.
        headers.forEach {
            updatedRequest.addHeader(it.key, it.value)
        }
        return chain.proceed(updatedRequest.build())
    }
}
