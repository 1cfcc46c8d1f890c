/*
 * Builds a token sign-in request from the captured phone number and token plus the two strings of
 * an incoming pair. It returns the sign-in service's reply Single carrying OTP response data.
 */
package app.auth.signin;

import com.ralrorix.zallenor.domain.login.OtpLessTokenVerifyRequest;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OtpLessTokenVerifier implements Function<Pair<String, String>, io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>>> {
    public final AuthRepositoryImpl repository;
    public final String phoneNumber;
    public final String token;

    public OtpLessTokenVerifier(AuthRepositoryImpl authRepositoryImpl, String phoneNumber, String token) {
        this.repository = authRepositoryImpl;
        this.phoneNumber = phoneNumber;
        this.token = token;
    }

    @Override
    public final io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>> apply(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        // The argument order matters: phone, two fixed method strings, the token, the pair's first
        // and second values, then null for the last field.
        return this.repository.service.signInWithOtpLess(new OtpLessTokenVerifyRequest(this.phoneNumber, "otpLess", "otpLess", this.token, pair.getFirst(), pair.getSecond(), null));
    }
}
