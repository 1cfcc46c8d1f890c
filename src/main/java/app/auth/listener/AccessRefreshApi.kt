/*
 * Declares the Retrofit call that fetches a fresh access token as a Single.
 */
package app.auth.listener

import com.ralrorix.core.RefreshAccessTokenResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AccessRefreshApi {
    @GET("auth/access")
    fun getAccessToken(): Single<RefreshAccessTokenResponse>
}
