/*
 * Holds the sign-in state that the OTP screens share and runs their requests to AuthService. Each
 * request runs on an io thread and answers on the main thread. The answer goes to a consumer class
 * that receives this view model, and, for the validations, the caller's block as well.
 * checkStaticOtp asks for a code. validateStaticOtp and validateOtplessToken turn a code or a
 * WhatsApp token into tokens, which saveAccessTokens stores along with user. Every subscription,
 * including the carousel fetch started at construction, is handed to addDisposable.
 */
package app.login.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppRepository as DataRepository
import app.login.AuthService
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.domain.login.Tokens
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sign-in by phone number and one-time password: asks the server for an OTP, checks the typed one
 * (or a Firebase phone sign-in) against it and keeps the tokens and the user it answers with.
 */
class ValidateOtpViewModel(
    @JvmField val dataRepository: DataRepository,
    @JvmField val repository: AuthService
) : BaseViewModel() {

    /** Firebase's verification id of the code it sent last; null while Firebase sent none. */
    var verificationId: String? = null

    /** The user of the last sign-in answer, with its children and subscription. */
    @JvmField
    var user: User? = null

    /** True when the server sent the OTP for this number, false when Firebase has to send it. */
    @JvmField
    val flagStaticOtp = MutableLiveData<Boolean>()

    /** Whether the number belongs to a registered parent, known once the server sent the OTP. */
    @JvmField
    val flagStaticOtpReceived = MutableLiveData<Boolean>()

    /**
     * Empty until a carousel is posted, so readers such as ValidateCarouselAction get null before
     * it arrives.
     */
    @JvmField
    val introCarousel = MutableLiveData<OnboardingFlowCarousel>()

    /**
     * Set by WelcomeMessageConsumer from the server's message.
     */
    @JvmField
    val welcomeMessage = MutableLiveData<String>()

    @JvmField
    val statusMessage = MutableLiveData<String>()

    /** The link that opens the OTPless sign-in. */
    @JvmField
    val otpLessIntentUriMD = MutableLiveData<String>()

    /** The OTPless token of a WhatsApp sign-in; empty for a sign-in by SMS. */
    val otplessToken = MutableLiveData<String>()

    /** The OTPless link, as the phone number screen observes it to open the WhatsApp sign-in. */
    val toastMessage: LiveData<String> get() = otpLessIntentUriMD

    /** The intro carousel, as the phone number screen observes it to show its pages. */
    val otpRequestEvent: LiveData<OnboardingFlowCarousel> get() = introCarousel

    /**
     * A read-only view of loading_, so observers cannot set it.
     */
    val isLoading: LiveData<Boolean>
        get() = loading_

    /** The view model as the rewards source its user activity (the "sign_in" event) is posted through. */
    @JvmField
    val rewardsSource = object : RewardsSource {
        override val rewardsLiveData = MutableLiveData<List<RewardsEarned>>()
        // Rewards go through the app data repository, not AuthService.
        override val repository get() = dataRepository
        // Its subscriptions join this view model's through its addDisposable.
        override fun addDisposable(disposable: io.reactivex.disposables.Disposable) =
            this@ValidateOtpViewModel.addDisposable(disposable)
    }

    init {
        // The carousel fetch starts as soon as the view model is built, before any screen asks for
        // it.
        addDisposable(
            repository.fetchOnboardingCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CarouselConsumer(this), CarouselErrorLogger.INSTANCE)
        )
    }

    /** Asks the server for an OTP for [phoneNumber]; on failure Firebase sends one instead. */
    fun checkStaticOtp(phoneNumber: String) {
        // Both the answer and the error go to consumers that receive this view model.
        addDisposable(
            repository.signIn(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SigninResultConsumer(this), StaticOtpErrorConsumer(this))
        )
    }

    /**
     * Signs in with the OTP the server sent; [block] gets the tokens, or the error with the
     * server's reason.
     */
    fun validateStaticOtp(
        phoneNumber: String,
        otp: String,
        learningLevel: String?,
        block: (Tokens?, Throwable?) -> Unit
    ) {
        // Loading is shown when the request is subscribed; both the answer and the error consumers
        // receive the caller's block.
        addDisposable(
            repository.verifyOtp(phoneNumber, otp, learningLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(this))
                .subscribe(OtpResponseHandler(block, this), OtpErrorConsumer(this, block))
        )
    }

    /**
     * Signs in with the token of a WhatsApp (OTPless) sign-in of [phoneNumber] (AuthService's
     * resendOtp is that sign-in); [block] gets the tokens, or the error with the server's reason.
     */
    fun validateOtplessToken(phoneNumber: String, token: String, block: (Tokens?, Throwable?) -> Unit) {
        // Stored with setValue before the request, so this must be called on the main thread.
        otplessToken.value = token
        // Unlike validateStaticOtp, loading goes through ToggleLoadingConsumer and errors through
        // SignInErrorHandler.
        addDisposable(
            repository.resendOtp(phoneNumber, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ToggleLoadingConsumer(this))
                .subscribe(OtpResponseHandler(block, this), SignInErrorHandler(this, block))
        )
    }

    /** Stores [tokens] and the signed-in user, then runs [block]. */
    fun saveAccessTokens(tokens: AuthTokensModel, block: () -> Unit) {
        // The tokens are saved first, whether or not a user is known.
        repository.saveAuthTokens(tokens)
        // With no user from a sign-in answer, block runs at once and nothing else is saved.
        val signedIn = user ?: return block()
        // block runs only after the user is stored; the error consumer receives the tokens, not
        // block.
        addDisposable(
            repository.saveUser(signedIn, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ block() }, TokenSaveErrorLogger(tokens))
        )
    }
}
