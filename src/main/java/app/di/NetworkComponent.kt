package app.di

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/**
 * Exposes the network service, its HTTP client and a local store to dependents.
 */
interface NetworkComponent {

    fun getService(): Moshi

    fun getHttpClient(): OkHttpClient

    fun getLocalStore(): retrofit2.converter.moshi.MoshiConverterFactory

    /** The same three under the names the app graph and the tracing graph ask for them by. */
    fun converterFactory(): retrofit2.converter.moshi.MoshiConverterFactory = getLocalStore()

    fun okHttpClient(): OkHttpClient = getHttpClient()

    fun accountInfo(): Moshi = getService()

    fun moshi(): Moshi = getService()
}
