/*
 * Saves the tokens carried by a refresh response through the owning AuthTokenRefreshWorker's
 * authTokenDataSource and returns what that save call returns.
 */
package app.sync.worker;

import com.ralrorix.core.RefreshAccessTokenResponse;
import com.ralrorix.core.workManager.worker.AuthTokenRefreshWorker;

public final class TokenRefreshMapper implements io.reactivex.functions.Function {
    public final AuthTokenRefreshWorker worker;

    public TokenRefreshMapper(AuthTokenRefreshWorker authTokenRefreshWorker) {
        this.worker = authTokenRefreshWorker;
    }

    @Override
    public final Object apply(Object obj) {
        RefreshAccessTokenResponse refreshAccessTokenResponse = (RefreshAccessTokenResponse) obj;
        // The input must be a RefreshAccessTokenResponse, or the cast throws. Only its getData()
        // payload reaches the data source.
        return this.worker.authTokenDataSource.saveRefreshedTokens(refreshAccessTokenResponse.getData());
    }
}
