/*
 * Declares the Retrofit authentication endpoints, each returning an RxJava Single that emits one
 * parsed response or an error. Three sign-in variants post different request bodies to the same
 * sign-in path. Sign-up, static OTP lookup and anonymous sign-in each use their own path.
 */
package app.presence.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.zallenor.domain.login.AnonymousSigninRequest
import com.ralrorix.zallenor.domain.login.AnonymousUser
import com.ralrorix.zallenor.domain.login.FirebaseVerifyRequest
import com.ralrorix.zallenor.domain.login.OTPResponseData
import com.ralrorix.zallenor.domain.login.OtpLessTokenVerifyRequest
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.domain.login.SigninResponse
import com.ralrorix.zallenor.domain.login.StaticOtpVerifyRequest

import io.reactivex.Single

interface AuthApi {

    /**
     * Shares its path with signInWithFirebase and signInWithStaticOtp, so the request body type is
     * the only difference between the three calls.
     */
    @POST("/signIn")
    fun signInWithOtpLess(
        @Body verifyOTPRequest: OtpLessTokenVerifyRequest
    ): Single<GenericCDSResponse<OTPResponseData>>

    @POST("/signIn")
    fun signInWithFirebase(
        @Body verifyOTPRequest: FirebaseVerifyRequest
    ): Single<GenericCDSResponse<OTPResponseData>>

    @POST("/signUp")
    fun signUp(
        @Body signUpRequest: SignUpRequest
    ): Single<GenericCDSResponse<OTPResponseData>>

    @POST("/signIn")
    fun signInWithStaticOtp(
        @Body verifyOTPRequest: StaticOtpVerifyRequest
    ): Single<GenericCDSResponse<OTPResponseData>>

    /**
     * The phone argument is placed into the URL path, and the result is a bare SigninResponse
     * rather than the GenericCDSResponse wrapper the other calls return.
     */
    @GET("/auth/static/OTP/{phone}")
    fun getStaticOtp(
        @Path("phone") phone: String
    ): Single<SigninResponse>

    @POST("/signin/anonymous")
    fun signInAnonymously(@Body anonymousSigninRequest: AnonymousSigninRequest): Single<GenericCDSResponse<AnonymousUser>>
}
