/*
 * Verifies a phone number with a one-time code, then signs the user in or hands off to sign-up.
 * onCreate injects the tracker and view model, wires click, touch and OTP listeners, asks the view
 * model to check for a static OTP, and hands its LiveData flags to action objects through
 * observers. sendOtp starts Firebase phone verification; its callbacks store the verification id
 * in the view model and restart a one-minute resend timer. verifyOtp chooses between a Firebase
 * credential and the view model's static-OTP check, and performFirebaseAuth runs the Rx sign-in
 * chain. Errors go through handleAuthError, which posts reset runnables on one main-thread handler
 * that onDestroy clears.
 */
package com.ralrorix.zallenor.ui.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.domain.login.Tokens
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.analytics.PhoneVerificationEvent
import app.analytics.TrackPhoneEvent
import app.animation.hideKeyboard
import app.animation.hideView
import app.animation.setUpSystemBars
import app.animation.setUpWindow
import app.animation.setViewHidden
import app.animation.showView
import app.animation.toSingle
import app.animation.toast
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.ui.binding.OtpVerificationBinding
import app.di.component.AppComponentImpl
import app.login.otp.ClearOtpRunnable
import app.login.otp.FinishActivityClickListener
import app.login.otp.FirebaseAuthErrorConsumer
import app.login.otp.FirebaseAuthErrorLogger
import app.login.otp.FocusOtpInputAction
import app.login.otp.HideKeyboardTouchListener
import app.login.otp.IdTokenMapper
import app.login.otp.InvalidOtpArgumentException
import app.login.otp.InvalidOtpStateException
import app.login.otp.MessageException
import app.login.otp.NullMessageException
import app.login.otp.OtpRequestAction
import app.login.otp.OtpVerifyCallback
import app.login.otp.PageCycleClickListener
import app.login.otp.ResendOtpCallClickListener
import app.login.otp.StateMessageException
import app.login.otp.StaticOtpVerifyFunction
import app.login.otp.UnknownSignInException
import app.login.otp.ValidateCarouselAction
import app.login.otp.ValidateFirebaseConsumer
import app.login.otp.ValidateOtpIndexUpdater
import app.login.otp.ValidateOtpPreviousClickListener
import app.login.otp.ValidateOtpStartRunnable
import app.login.otp.ValidateOtpViewModel
import app.login.intro.IntroCarouselAdapter
import app.kit.inject.ComponentInjector
import java.util.concurrent.TimeUnit

class ValidateOtpActivity : AppCompatActivity() {
    //region Instance fields
    val binding: OtpVerificationBinding by lazy {
        // The root is inflated with no parent and must be a CircularRevealCoordinatorLayout, or
        // the cast below throws ClassCastException the first time binding is read.
        val x = this.layoutInflater.inflate(R.layout.activitiy_validate_otp, null, false)
        // Every view is required; the first one missing from the layout aborts the binding
        fun <T : View> required(id: Int): T = x.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + x.resources.getResourceName(id))
        // The views are passed by position, so their order has to match the binding's constructor
        // parameters.
        OtpVerificationBinding(
            x as CircularRevealCoordinatorLayout,
            required(R.id.barrier),
            required(R.id.carousel_indicator_layout),
            required(R.id.exit_btn),
            required(R.id.feedback_text),
            required(R.id.havent_received_txt),
            required(R.id.indicator_ll),
            required(R.id.intro_carousel_left_scroll),
            required(R.id.intro_carousel_right_scroll),
            required(R.id.intro_carousel_rv),
            required(R.id.otp_pin_view),
            required(R.id.otp_prompt),
            required(R.id.otp_prompt_layout),
            required(R.id.otp_prompt_phone),
            required(R.id.phone_layout),
            required(R.id.progress_layout),
            required(R.id.progress_text),
            required(R.id.title_box),
        )
    }

    /**
     * Lazy, so factory must be assigned first; onCreate sets it before the first read. After
     * recreation ViewModelProvider returns the stored instance, and the newly built view model
     * goes unused.
     */
    val viewModel: ValidateOtpViewModel by lazy {
        ViewModelProvider(this, factory)[ValidateOtpViewModel::class.java]
    }

    /**
     * Its itemCount sets where advanceCarousel wraps carouselIndex back to 0.
     */
    val trackingHelper: IntroCarouselAdapter by lazy { IntroCarouselAdapter() }

    /**
     * Created on first use, the first time sendOtp, onCodeSent or a cancel call touches it.
     */
    val resendTimer by lazy {
        OtpResendTimer(binding)
    }

    /**
     * Falls back to an empty string when the extra is absent. It is used for tracking, the
     * static-OTP check, Firebase verification and the sign-up hand-off.
     */
    val phoneNumber by lazy {
        this.intent.getStringExtra("key_mobile") ?: ""
    }

    val referredBy by lazy {
        // Stays null when absent and is forwarded unchanged to sign-up.
        this.intent.getStringExtra("referred_by_id")
    }

    /**
     * Every delayed runnable and retry here is posted on this one handler, which lets onDestroy
     * cancel all of them at once.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Both lateinit fields are set in onCreate before super.onCreate; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: SingleViewModelFactory<ValidateOtpViewModel>
    lateinit var trackEventHelper: AnalyticsTracker
    /**
     * Position in the intro carousel; advanceCarousel moves it from 0 up to the last item and
     * then back to 0.
     */
    var carouselIndex = INITIAL_VALUE
    /**
     * Set to true when Firebase completes verification without user input, and reset by verifyOtp.
     * performFirebaseAuth reads it to label the event AUTO_VERIFIED or MANUALLY_VERIFIED.
     */
    var autoVerified = false
    //endregion

    //region Lifecycle functions
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so that the fade replaces the default exit animation.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Removes pending runnables, such as the 5 s resets and the 3 s finish, so that none of
        // them touch views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the activity injector is any other subcomponent type.
        val injector = ComponentInjector.from(this).activityInjector() as AppComponentImpl.SyncSubcomponent
        val component = injector.appComponentImpl
        trackEventHelper = AppComponentImpl.provideTrackEventHelper(component)
        val vm = ValidateOtpViewModel(
            component.dataRepositoryProvider.get(),
            component.repositoryProvider.get(),
        )
        // The view model and tracker are built before super.onCreate, so both are ready before any
        // view or observer uses them.
        factory = SingleViewModelFactory(vm)
        super.onCreate(savedInstanceState)
        setUpWindow(false)
        this.setContentView(binding.root)
        setUpSystemBars()

        trackEventHelper.trackEvent("PHONE_NUMBER", TrackPhoneEvent(phoneNumber))
        binding.root.setOnTouchListener(HideKeyboardTouchListener(this))
        binding.exitBtn.setOnClickListener(FinishActivityClickListener(this))
        binding.introCarouselLeftScroll.setOnClickListener(
            ValidateOtpPreviousClickListener(
                this
            )
        )
        binding.introCarouselRightScroll.setOnClickListener(
            PageCycleClickListener(
                this
            )
        )
        // Shows the raw extra, which can be null, unlike phoneNumber, which defaults to an empty
        // string.
        binding.otpPromptPhone.text = intent.getStringExtra("key_mobile")
        binding.otpPinView.setOtpListener(
            OtpVerifyCallback(
                this
            )
        )
        // Progress stays on "sending" until the flag observers below react to the result of this
        // check.
        viewModel.checkStaticOtp(phoneNumber)
        binding.haventReceivedTxt.setOnClickListener(ResendOtpCallClickListener(this, binding))
        // The PIN input starts without focus.
        binding.otpPinView.setEditTextFocus(false)
        showProgress(getString(R.string.sending_otp))
        viewModel.flagStaticOtp.observe(this, LiveDataObserver(OtpRequestAction(this)))
        viewModel.flagStaticOtpReceived.observe(this, LiveDataObserver(FocusOtpInputAction(this)))
        viewModel.isLoading.observe(this, LiveDataObserver(ValidateCarouselAction(this)))
    }


    /**
     * Counts down 60,000 ms in 1,000 ms steps; the ticks are ignored and only onFinish acts, by
     * showing the resend prompt.
     */
    inner class OtpResendTimer(viewBinding: OtpVerificationBinding) : CountDownTimer(1 * 60_000L, 1000) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            showResendPrompt()
        }
    }
    //endregion

    //region Instance functions
    fun sendOtp(phoneNumber: String, resend: Boolean = false) {
        // The 10 s timeout limits how long Firebase waits for automatic SMS retrieval before it
        // relies only on the code it sent.
        val auth: FirebaseAuth = Firebase.auth
        val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
            object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                    // verifyOtp needs this id to build a credential; without it, a manual entry on
                    // the Firebase path is rejected.
                    viewModel.verificationId = verificationId
                    this@ValidateOtpActivity.toast("Sent OTP")
                    val waitMessage = getString(R.string.waiting_otp)
                    // Cancelling before starting restarts the full minute from the moment the code
                    // is actually sent.
                    resendTimer.cancel()
                    resendTimer.start()
                    showProgress(waitMessage)
                }

                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // Set before performFirebaseAuth so that the success event is labelled
                    // AUTO_VERIFIED.
                    autoVerified = true
                    performFirebaseAuth(credential, null)
                    // If the retrieved credential includes the SMS code, it is shown in the PIN
                    // view.
                    credential.smsCode?.apply {
                        binding.otpPinView.setOTPSequence(this)
                    }
                    timber.log.Timber.e("$credential")
                }

                override fun onVerificationFailed(exception: FirebaseException) {
                    timber.log.Timber.e(exception)
                    handleAuthError(exception, "commenceFirebasePhoneOtpRequest")
                }
            }
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(10L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
        // For example, resend = true shows the "waiting" text right away, while the first request
        // shows the "sending" text.
        val progressMsg = getString(if (resend) R.string.waiting_otp else R.string.sending_otp)
        resendTimer.cancel()
        resendTimer.start()
        showProgress(progressMsg)
    }

    ///region handle auth errors
    fun handleAuthError(
        e: Throwable,
        source: String
    ) {
        timber.log.Timber.e(e, "AuthError: ValidateOtpActivity#$source")
        // Puts each PIN box into state -1; ClearOtpRunnable is posted to run 5 s later.
        binding.otpPinView.itemViews?.forEach {
            it.setViewState(-1)
        }
        handler.postDelayed(
            ClearOtpRunnable(this@ValidateOtpActivity),
            5000L
        )
        // The first matching branch wins. The app's own exception types show their own message,
        // and Firebase errors map to string resources.
        val text = when (e) {
            is InvalidOtpStateException -> e.message
            is InvalidOtpArgumentException -> e.message
            is StateMessageException -> e.message
            is MessageException -> e.message
            is NullMessageException -> e.message
            is UnknownSignInException -> e.message
            is com.google.firebase.auth.FirebaseAuthActionCodeException -> this.getString(R.string.code_expired)
            is FirebaseTooManyRequestsException -> this.getString(R.string.too_many_attempts)
            is FirebaseAuthInvalidCredentialsException -> {
                // For a wrong code, the invalid-credentials text is shown and the activity
                // finishes after 3,000 ms. That is before the 5,000 ms runnables, which onDestroy
                // then removes.
                this.getString(R.string.invalid_credentails_error).also {
                    this.handler.postDelayed({ finish() }, 3000)
                }
            }
            else -> this.getString(R.string.unknown_otp_error)
        }
        binding.also {
            it.feedbackText.showView()
            it.haventReceivedTxt?.hideView()
            it.progressLayout.hideView()
            it.feedbackText.text = text
            it.feedbackText.setTextColor(Color.RED)
        }
        // This is posted after ClearOtpRunnable with the same 5 s delay, so it runs after the
        // clear.
        handler.postDelayed(
            ValidateOtpStartRunnable(this),
            5000L
        )
        trackEventHelper.trackVerificationFailure(phoneNumber, text)
    }
    ///endregion

    ///region Animate showcase area
    fun advanceCarousel(progressTimeout: Int) {
        // Indicators are highlighted for the current index before it moves. With 3 items,
        // successive calls show 0, 1 and 2, then wrap to 0.
        updateCarouselIndicators()
        binding.introCarouselRv.smoothScrollToPosition(carouselIndex)
        // The index wraps after the last item, so each cycle shows every item once.
        if (carouselIndex == trackingHelper.itemCount - 1) {
            carouselIndex = 0
        } else {
            carouselIndex++
        }
        // Re-arms itself through ValidateOtpIndexUpdater. For example, a progressTimeout of 4
        // waits 4,000 ms, and the loop continues until the handler is cleared.
        handler.postDelayed(
            ValidateOtpIndexUpdater(this, progressTimeout),
            (progressTimeout * 1000).toLong()
        )
    }

    fun updateCarouselIndicators() {
        // The range 0..c includes c; getChildAt(c) returns null, and the safe call skips it. Only
        // the child at carouselIndex gets the highlight tint, and the others turn grey.
        val c = binding.carouselIndicatorLayout.childCount
        (0..c).forEachIndexed { i, _ ->
            binding.carouselIndicatorLayout.getChildAt(i)?.backgroundTintList =
                if (i == carouselIndex) ColorStateList.valueOf(Color.parseColor("#004053"))
                else ColorStateList.valueOf(getColor(R.color.grey))
        }
    }
    ///endregion

    fun showResendPrompt() {
        // Called when the resend timer finishes, this swaps progress and feedback for the "haven't
        // received" text.
        binding.also {
            it.haventReceivedTxt?.showView()
            it.progressLayout.hideView()
            it.feedbackText.hideView()
        }
    }

    ///region viewModel events
    fun showProgress(text: String?) {
        binding.also {
            it.progressLayout.showView()
            it.progressText.text = text
            // Blank or null text hides only the label, and the progress layout stays visible.
            it.progressText.setViewHidden(text.isNullOrBlank())
            it.haventReceivedTxt.hideView()
            it.feedbackText.hideView()
        }
    }

    fun handleSignInSuccess(
        firebaseUser: FirebaseUser?,
        responseBody: Tokens,
    ) {
        try {
            // A null user throws; the catch below turns that into the standard error display.
            if (firebaseUser != null) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setUserId(firebaseUser.uid)
                // Everything after the token save runs in its callback. The timer is cancelled so
                // the resend prompt cannot appear, and sign-in is tracked with the mode defaulting
                // to "SMS".
                viewModel.saveAccessTokens(responseBody.convertToAuthTokens()) {
                    resendTimer.cancel()
                    trackEventHelper.trackSignIn(
                        intent.getStringExtra("sourceId"),
                        intent.getStringExtra("sourceName"),
                        intent.getStringExtra("authenticationMode") ?: "SMS"
                    )
                    // If a resume intent was passed in, it gets the sourceId and is started;
                    // either way, this activity finishes.
                    this.intent.getParcelableExtra<Intent>("activity_resume_bundle")?.putExtra(
                        "sourceId",
                        this.intent.getStringExtra("sourceId")
                    )?.let { startActivity(it) }
                    finish()
                }
            } else {
                throw IllegalStateException("There was an error signin you up")
            }
        } catch (t: Throwable) {
            handleAuthError(t, "onSignInSuccess()")
        }
    }
    ///endregion

    fun navigateToSignUp() {
        resendTimer.cancel()
        // Forwards the resume bundle, purchase flag, source, phone and referrer to SignUpActivity.
        val intent = IntentFactory.create(this, SignUpActivity::class.java)
        intent.putExtra(
            "activity_resume_bundle",
            this.intent.getParcelableExtra<Parcelable>("activity_resume_bundle")
        )
        intent.putExtra("trigger_purchase", this.intent.getBooleanExtra("trigger_purchase", false))
        intent.putExtra(
            "sourceName", this.intent.getStringExtra("sourceName")
        )
        intent.putExtra(
            "sourceId", this.intent.getStringExtra("sourceId")
        )
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("referredBy", referredBy)
        // The explicit String? cast selects one putExtra overload, because a bare null would be
        // ambiguous.
        intent.putExtra("learningLevel", null as String?)
        // The mode is "OTPLESS" only when the view model holds a non-empty otpless token;
        // otherwise it is "SMS".
        intent.putExtra(
            "authenticationMode",
            if (viewModel.otplessToken.value.isNullOrEmpty()) "SMS" else "OTPLESS"
        )
        startActivity(intent)
        finish()
    }

    ///region OTP stuff
    fun verifyOtp() {
        // A manual entry on the Firebase path needs the id stored by onCodeSent.
        if (viewModel.verificationId.isNullOrBlank() && viewModel.flagStaticOtp.value == false) {
            this.handleAuthError(
                MessageException(
                    this.getString(R.string.invalid_credentails_error)
                ), "validateOTP.verificationId blank"
            )
            return
        }
        // Surrounding whitespace is trimmed, so an input of only spaces counts as blank.
        val otpState = binding.otpPinView.otp.toString().trim()
        if (otpState.isBlank()) {
            this.handleAuthError(
                MessageException(
                    this.getString(R.string.enter_otp)
                ), "validateOTP. otp blank"
            )
            return
        }
        hideKeyboard()
        // Manual entry resets the flag, so the event is labelled MANUALLY_VERIFIED.
        this.autoVerified = false
        if (viewModel.flagStaticOtp.value == false) {
            val credential = PhoneAuthProvider.getCredential(viewModel.verificationId.orEmpty(), otpState)
            performFirebaseAuth(credential, null)
        } else {
            viewModel.validateStaticOtp(phoneNumber, otpState, null, StaticOtpVerifyFunction(this))
        }
    }
    ///endregion

    fun performFirebaseAuth(
        phoneAuthCredentials: PhoneAuthCredential,
        learningLevel: String?
    ) {
        trackEventHelper.trackEvent(
            "USER_VERIFICATION_SUCCESS",
            PhoneVerificationEvent(
                phoneNumber, if (autoVerified) "AUTO_VERIFIED" else "MANUALLY_VERIFIED"
            )
        )
        showProgress("Signing you in...")
        // The Firebase Task becomes a Single of the signed-in user, and IdTokenMapper maps that
        // user to the next step. Success goes to ValidateFirebaseConsumer with learningLevel, and
        // errors go to FirebaseAuthErrorConsumer and then the logger. The view model owns the
        // disposable.
        viewModel.addDisposable(
            Firebase.auth.signInWithCredential(phoneAuthCredentials).toSingle(this) { it.user }
                .flatMap(IdTokenMapper(this))
                .doOnSuccess(ValidateFirebaseConsumer(this, learningLevel))
                .doOnError(FirebaseAuthErrorConsumer(this))
                .subscribe({}, FirebaseAuthErrorLogger.INSTANCE)
        )
    }
    //endregion

    companion object {
        /**
         * The carousel starts at the first item.
         */
        const val INITIAL_VALUE = 0
    }
}
