package app.login

import app.animation.BuildVersion
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.domain.login.OTPResponseData
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.domain.login.SigninResponse
import io.reactivex.Single

/**
 * Contract for token storage, OTP login and sign-up, user persistence and app version tracking.
 */
abstract class AuthService {
    // Auth Tokens
    abstract fun saveAuthTokens(tokens: AuthTokensModel)
    /**
     * Returns a q of Boolean reporting whether the session was refreshed.
     */
    abstract fun refreshSession(): Single<Boolean>
    abstract fun getWelcomeMessage(): Single<String>

    // Login
    abstract fun saveDefaultUser(dateOfBirth: String? = null): Single<Boolean>
    abstract fun signIn(token: String): Single<SigninResponse>


    // SignUp
    abstract fun signUp(signupDataModel: SignUpRequest): Single<GenericCDSResponse<OTPResponseData>>
    abstract fun validateFirebase(phoneNumber: String, uid: String, firebaseToken: String, learningLevel: String?): Single<GenericCDSResponse<OTPResponseData>>
    abstract fun resendOtp(channel:String, to:String): Single<GenericCDSResponse<OTPResponseData>>
    abstract fun verifyOtp(phoneNumber: String, otp: String, learningLevel: String?): Single<GenericCDSResponse<OTPResponseData>>

    /**
     * Defaults to the build's version code converted to Int.
     */
    abstract fun saveAppVersionCode(version: Int = BuildVersion.VERSION_CODE.toInt())
    abstract fun getSavedAppVersionCode(): Int?

    abstract fun checkLoggedIn(): Single<Boolean>

    abstract fun hasActiveSession(): Boolean


    /**
     * The Boolean flag is passed with the user when it is saved.
     */
    abstract fun saveUser(result: User, deviceToken: Boolean): Single<Boolean>

    /**
     * Saves the user of a completed sign-in or sign-up, as [saveUser] does.
     */
    fun postAuthSync(user: User, signedUp: Boolean): Single<Boolean> = saveUser(user, signedUp)

    /**
     * Re-reads the stored user after an update from a version before the server accounts; true
     * when a user is stored.
     */
    fun resetPreCdsUser(): Single<Boolean> = refreshSession()

    abstract fun markVersionSeen(version: Int)
    abstract fun fetchOnboardingCarousel(): Single<OnboardingFlowCarousel>

    /**
     * The calls with default arguments as the Java callers write them (service, argument, mask,
     * marker): bit 0 of mask set means the argument was left out and its default applies.
     */
    companion object {
        @JvmStatic
        @JvmName("saveDefaultUser\$default")
        fun saveDefaultUserDefault(service: AuthService, dateOfBirth: String?, mask: Int, marker: Void?): Single<Boolean> =
            if (mask and 1 != 0) service.saveDefaultUser() else service.saveDefaultUser(dateOfBirth)

        @JvmStatic
        @JvmName("saveAppVersionCode\$default")
        fun saveAppVersionCodeDefault(service: AuthService, version: Int, mask: Int, marker: Void?) =
            if (mask and 1 != 0) service.saveAppVersionCode() else service.saveAppVersionCode(version)
    }
}
