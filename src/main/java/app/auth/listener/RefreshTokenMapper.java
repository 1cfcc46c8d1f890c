/*
 * Stateless RxJava mapping function that unwraps a token-refresh response into its data payload;
 * the one shared INSTANCE can serve every call.
 */
package app.auth.listener;

import com.ralrorix.core.RefreshAccessTokenResponse;

public final class RefreshTokenMapper implements io.reactivex.functions.Function {
    public static final RefreshTokenMapper INSTANCE = new RefreshTokenMapper();

    @Override
    public final Object apply(Object obj) {
        // Input must be a RefreshAccessTokenResponse; any other type fails this cast, and null
        // fails the check below.
        RefreshAccessTokenResponse refreshAccessTokenResponse = (RefreshAccessTokenResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshAccessTokenResponse, "it");
        return refreshAccessTokenResponse.getData();
    }
}
