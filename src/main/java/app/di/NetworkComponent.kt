package app.di

import g.r.a.g0
import okhttp3.OkHttpClient

/**
 * Exposes the network service, its HTTP client and a local store to dependents.
 */
interface NetworkComponent {

    fun getService(): g0

    fun getHttpClient(): OkHttpClient

    fun getLocalStore(): b0.h0.a.a
}
