/*
 * An RxJava error consumer for a failed access-token save. It logs the throwable and its stack
 * trace at error level under a fixed message naming saveAccessTokens, and nothing is retried or
 * rethrown.
 */
package app.childprofile.listeners;

import static timber.log.Timber.Forest;
import com.ralrorix.core.AuthTokensModel;

import io.reactivex.functions.Consumer;

public final class TokenSaveErrorConsumer  implements Consumer<Throwable> {

    public final AuthTokensModel tokens;

    public TokenSaveErrorConsumer(AuthTokensModel authTokensModel) {
        this.tokens = authTokensModel;
    }

    @Override
    public final void accept(Throwable th) {
        Forest.e(th, "AuthError#ValidateOtpViewModel#saveAccessTokens()", new Object[0]);
    }
}
