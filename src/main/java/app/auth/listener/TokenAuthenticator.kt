/*
 * Answers an OkHttp authentication challenge by fetching a new access token, saving it through
 * AuthTokenDataSource and returning the failed request with the new token header. It returns null,
 * which ends the retry, when the response already follows an earlier attempt, when no access token
 * is stored, or when refreshing fails.
 */
package app.auth.listener

import com.ralrorix.core.RefreshAccessTokensModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator(
    private val cdsAccessRefreshService: AccessRefreshApi,
    private val authTokenDataSource: AuthTokenDataSource
) : Authenticator {
    companion object {
        const val defaultRetryCount = 0
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A response with a prior response is itself a retry, so each request gets at most one
        // refresh attempt.
        if (response.priorResponse != null) return null
        var newRequest: Request? = null
        try {
            // With no stored token there is nothing to refresh.
            authTokenDataSource.getAccessToken() ?: return null
            val authTokens = refreshAccessToken()
            // Keeps the refresh token, replaces the access token and its expiry, and reschedules
            // the refresh worker.
            authTokenDataSource.saveRefreshedTokens(authTokens)

            // header replaces any earlier value of the same name rather than adding a second one.
            newRequest = response.request.newBuilder()
                .header("zallenor-access-token", authTokens.accessToken)
                .build()
        } catch (th: Exception) {
            // Every failure, including a null data that fails the map, is logged and leaves
            // newRequest null.
            Timber.e(th, "Unauthorized 410")
        }

        return newRequest
    }

    private fun refreshAccessToken(): RefreshAccessTokensModel {
        // retry(5) resubscribes after each error, so the endpoint is called up to six times before
        // the error reaches blockingGet. blockingGet holds the calling OkHttp thread until the
        // call is done.
        return cdsAccessRefreshService.getAccessToken().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(5)
            .map { it.data }
            .blockingGet()
    }
}
