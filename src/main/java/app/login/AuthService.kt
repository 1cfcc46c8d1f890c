package app.login

import app.animation.BuildVersion
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.domain.login.OTPResponseData
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.domain.login.SigninResponse
import w.c.q

/**
 * Contract for token storage, OTP login and sign-up, user persistence and app version tracking.
 */
abstract class AuthService {
    // Auth Tokens
    abstract fun saveAuthTokens(tokens: AuthTokensModel)
    /**
     * Returns a q of Boolean reporting whether the session was refreshed.
     */
    abstract fun refreshSession(): q<Boolean>
    abstract val authToken: q<String?>?

    // Login
    abstract fun sendOtp(phoneNumber: String? = null): q<Boolean>
    abstract fun signIn(token: String): q<SigninResponse>


    // SignUp
    abstract fun signUp(signupDataModel: SignUpRequest): q<GenericCDSResponse<OTPResponseData>>
    abstract fun requestOtpVerification(firstName: String, lastName: String, mobileNumber: String, email: String): q<GenericCDSResponse<OTPResponseData>>
    abstract fun resendOtp(channel:String, to:String): q<GenericCDSResponse<OTPResponseData>>
    abstract fun verifyOtp(channel:String, to:String, code:String): q<GenericCDSResponse<OTPResponseData>>

    /**
     * Defaults to the build's version code converted to Int.
     */
    abstract fun setAppVersion(version: Int = BuildVersion.VERSION_CODE.toInt())
    abstract fun getVersionCode(): Int?

    abstract fun checkLoggedIn(): q<Boolean>?

    abstract fun hasActiveSession(): Boolean


    /**
     * The Boolean flag is passed with the user when it is saved.
     */
    abstract fun saveUser(result: User?, deviceToken: Boolean): q<Boolean>

    abstract fun markVersionSeen(version: Int)
    abstract fun fetchOnboardingCarousel(): q<OnboardingFlowCarousel>
}
