/*
 * Logs a failure from saving access tokens in the OTP validation view model. It holds the tokens
 * involved but writes only the error.
 */
package app.login.otp;

import com.ralrorix.core.AuthTokensModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSaveErrorLogger implements Consumer<Throwable> {
    public final AuthTokensModel tokens;

    public TokenSaveErrorLogger(AuthTokensModel authTokensModel) {
        this.tokens = authTokensModel;
    }

    @Override
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullParameter(this.tokens, "$tokens");
        // The tokens are checked for null but never logged. Only the Throwable and a fixed tag are
        // written.
        timber.log.Timber.e(th, "AuthError#ValidateOtpViewModel#saveAccessTokens()", new Object[0]);
    }
}
