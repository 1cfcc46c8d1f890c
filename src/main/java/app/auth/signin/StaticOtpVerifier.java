/*
 * Sends a phone-number OTP sign-in request built from the captured phone number, OTP and device id
 * plus the two strings of an incoming pair. It returns the service's reply Single.
 */
package app.auth.signin;

import com.ralrorix.zallenor.domain.login.StaticOtpVerifyRequest;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StaticOtpVerifier implements Function<Pair<String, String>, io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>>> {
    public final AuthRepositoryImpl repository;
    public final String phoneNumber;
    public final String otp;
    public final String deviceId;

    public StaticOtpVerifier(AuthRepositoryImpl authRepositoryImpl, String phoneNumber, String otp, String deviceId) {
        this.repository = authRepositoryImpl;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
        this.deviceId = deviceId;
    }

    @Override
    public final io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>> apply(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        // The argument order is: phone, the fixed type phone, a fixed provider string, the OTP,
        // the pair's first and second values, then the device id.
        return this.repository.service.signInWithStaticOtp(new StaticOtpVerifyRequest(this.phoneNumber, "phone", "msg91", this.otp, pair.getFirst(), pair.getSecond(), this.deviceId));
    }
}
