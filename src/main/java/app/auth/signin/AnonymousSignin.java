/*
 * Signs in anonymously with the two strings of an incoming pair, then hands the user response to
 * login and error handlers tied to the repository and the phone number. The request runs on the io
 * scheduler. The logging callbacks are attached before the handlers, so on success the user is
 * logged first and AnonymousLoginHandler runs after.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.zallenor.domain.login.AnonymousSigninRequest;
import com.ralrorix.zallenor.domain.login.AnonymousUser;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousSignin implements Function<Pair<String, String>, Object> {
    public final AuthRepositoryImpl repository;
    public final String phoneNumber;

    public AnonymousSignin(AuthRepositoryImpl authRepositoryImpl, String phoneNumber) {
        this.repository = authRepositoryImpl;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object apply(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        // The literal third argument fixes the sign-in type; the pair's first and second values
        // fill the request's first two fields in that order.
        Single<GenericCDSResponse<AnonymousUser>> signIn = this.repository.service.signInAnonymously(new AnonymousSigninRequest(pair.getFirst(), pair.getSecond(), "anonymous")).doOnSuccess(AnonymousUserLogger.INSTANCE).doOnError(AnonymousErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(signIn, "service.signInAnonymously(request).doOnSuccess {\n            Timber.d(\"anonymous user is: ${it}\")\n        }.doOnError {\n            Timber.d(\"anonymous user error is: $it\")\n        }");
        return signIn.subscribeOn(Schedulers.io()).doOnSuccess(new AnonymousLoginHandler(this.repository, this.phoneNumber)).doOnError(new AnonymousTokenErrorHandler(this.repository));
    }
}
