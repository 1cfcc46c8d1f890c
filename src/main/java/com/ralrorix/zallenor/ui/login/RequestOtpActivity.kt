/*
 * A phone-number login screen. It parses a country-code list from an asset and sets up a consent
 * text with routed links, a learning-level spinner, a country-code picker and an auto-advancing
 * intro carousel. It turns taps on the next button and on the second sign-in button into Rx
 * streams. setupViews fills factory and trackEventHelper, which the lazy viewModel and the
 * onCreate body read, so it has to run before them. One main-looper Handler runs the delayed
 * feedback hiding and the carousel steps, and onDestroy clears it.
 */
package com.ralrorix.zallenor.ui.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.jakewharton.rxbinding3.view.clicks
import com.ralrorix.core.domain.model.CountryCode
import com.ralrorix.core.ui.CountryCodePickerModal
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.home.HomeActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.binding.FormDialogBinding
import app.login.otp.OpenUrlAction
import app.login.otp.DismissDialogListener
import app.login.otp.ValidationMessageConsumer
import app.login.otp.ToastObserver
import app.login.otp.PreviousClickListener
import app.login.otp.SpinnerItemSelectedListener
import app.login.otp.OtpRequestMapper
import app.login.otp.RequestOtpActivityHolder
import app.login.otp.NextClickErrorLogger
import app.login.otp.NextClicksErrorLogger as NextClickFailureLogger
import app.login.otp.PhoneTextSetter
import app.login.otp.ConnectivityCheckConsumer
import app.login.otp.ConnectivityObserver
import javax.inject.Provider
import app.login.otp.WhatsappErrorLogger
import app.learning.main.ui.login.WhatsappLoginCallback
import app.login.otp.UnknownOtpException
import app.login.otp.ValidateOtpViewModel
import app.login.otp.KeyboardHideTouchListener
import app.login.otp.UnknownSignInException
import app.login.otp.ShowModalClickListener
import app.login.otp.InvalidOtpStateException
import app.login.otp.InvalidOtpArgumentException
import app.login.otp.NextButtonErrorLogger
import app.login.otp.ActivityIndexRunnable
import app.login.otp.MessageException
import app.login.otp.StateMessageException
import app.login.otp.OtpValidationException
import app.login.otp.WelcomeMessageErrorConsumer
import app.login.otp.WelcomeMessageConsumer
import app.login.otp.CountryCodeListener
import app.login.otp.FeedbackVisibilityRunnable
import app.login.otp.OtpRequestMapper as RequestOtpLink
import app.login.otp.RequestOtpNextClickListener
import app.login.intro.IntroCarouselAdapter
import app.detail.tracing.TracingFragmentProvider
import app.di.component.AppComponentImpl
import app.kit.inject.ComponentInjector as Components
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.learning.core.UrlClickSpan
import app.animation.IndiaCountryCode
import app.animation.setDayLightModeEnabled
import app.animation.hideStatusBar
import app.animation.hideNavigationBar
import app.animation.readAssetFile
import app.animation.visible
import app.animation.fadeIn
import app.animation.setGone
import app.analytics.AnalyticsTracker as TrackEventHelper
import app.fragment.util.intentTo
import app.core.observer.LiveDataObserver
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.CountryCodePickerModalProvider
import app.ui.adapters.LevelSpinnerAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.otpless.views.OtplessImpl
import com.otpless.views.OtplessManager
import com.otpless.views.OtplessResultCallback
import com.otpless.views.OtplessResultContract
import ext.intent.launcher.ActivityLauncher
import ext.intent.launcher.ActivityLauncherImpl
import ext.intent.launcher.LaunchRequestContract

class RequestOtpActivity : BaseBindingActivity() {

    /**
     * Assigned only in setupViews. Any read before that throws
     * UninitializedPropertyAccessException, including the first access of viewModel.
     */
    lateinit var factory: SingleViewModelFactory<ValidateOtpViewModel>
    lateinit var trackEventHelper: TrackEventHelper
    /**
     * Built on first access from factory. ViewModelProvider then keeps returning the same instance
     * for this activity across configuration changes.
     */
    val viewModel: ValidateOtpViewModel by lazy {
        ViewModelProvider(this, factory).get(ValidateOtpViewModel::class.java)
    }
    /**
     * Inflated once on first use. setContentView and every later view reference share this single
     * view tree.
     */
    val binding by lazy {
        FormDialogBinding.inflate(layoutInflater)
    }

    /**
     * Null until the end of onCreate, where it is set to the OtplessImpl whose launcher was just
     * registered.
     */
    var whatsappLogin: OtplessManager? = null

    /** Opens the OTPless sign-in link (see ToastObserver); its answer goes to WhatsappLoginCallback. */
    @JvmField
    var activityLauncher: ActivityLauncher? = null

    var learningLevel: String? = null

    /**
     * Parsed once on first access. The type is nullable because Moshi's fromJson may return null.
     */
    private val countryCodes by lazy {
        Moshi.Builder().build()
            .adapter<List<CountryCode>>(Types.newParameterizedType(List::class.java, CountryCode::class.java))
            .fromJson(readAssetFile("CountryCodes.json"))
    }
    /**
     * The JvmName rename keeps this generated getter from clashing on the JVM with the explicit
     * getCountryCodePickerModal function at the end of the class.
     */
    @get:JvmName("countryCodePickerModalValue")
    private val countryCodePickerModal by lazy {
        (fragmentFactory.instantiate(classLoader, CountryCodePickerModal::class.java.name)
                as CountryCodePickerModal).also {
            it.listener = CountryCodeListener(this)
        }
    }

    /**
     * Falls back to an intent for HomeActivity when the launching intent carries no
     * "activity_resume_bundle" extra.
     */
    val resumeIntent by lazy {
        intent.getParcelableExtra<Intent>("activity_resume_bundle") ?: intentTo(HomeActivity::class.java)
    }
    /**
     * Null when the launching intent has no "referred_by_id" extra.
     */
    private val referredById by lazy {
        intent.getStringExtra("referred_by_id")
    }
    /**
     * Supplies pageCount, which advanceCarousel uses to decide when to wrap the position.
     */
    val helper by lazy {
        IntroCarouselAdapter()
    }
    /**
     * Index of the highlighted carousel page, from 0 to pageCount minus 1. It is a JvmField so the
     * helper runnables and listeners can read and write it directly.
     */
    @JvmField var carouselPosition = 0

    companion object {
        const val NONE = 0
    }

    /**
     * Shows the message in red and queues FeedbackVisibilityRunnable after maxDuration
     * milliseconds. For example, showFeedback("x") hides the text after 2000 ms. The Boolean
     * returned is the result of postDelayed, true when the runnable was queued.
     */
    fun showFeedback(message: String, maxDuration: Long = 2000): Boolean = binding.let {
        it.feedbackText.text = message
        it.feedbackText.visible()
        it.feedbackText.setTextColor(Color.RED)
        mainHandler.postDelayed(FeedbackVisibilityRunnable(it), maxDuration)
    }

    /**
     * For example, a phone number of "12a4" fails toLongOrNull, so the method returns false before
     * the validity check runs.
     */
    fun isValidPhoneNumber(countryCode: String, phoneNumber: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val phoneNumberProto = Phonenumber.PhoneNumber().also {
            // The dial code's leading "+" is dropped before parsing, so "+91" becomes 91. The dial
            // code conversion throws NumberFormatException on empty or non-digit input, so callers
            // must pass its digits only; a number that is not all digits is not valid.
            it.setCountryCode(countryCode.removePrefix("+").toInt())
            it.setNationalNumber(phoneNumber.toLongOrNull() ?: return false)
        }
        // libphonenumber judges validity from its metadata for that country calling code, covering
        // length and prefix rules.
        return phoneUtil.isValidNumber(phoneNumberProto)
    }

    @SuppressLint("CheckResult")
    fun observeInternetConnectivity(): Single<Boolean> = ReactiveNetwork.checkInternetConnectivity()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the "sourceId" extra when present. Otherwise it returns "notification" when this
     * activity is the root of its task, and null in any other case.
     */
    fun getResolvedSourceId(): String? = intent.getStringExtra("sourceId")
        ?: if (isTaskRoot) "notification" else null

    override fun setupViews() {
        // Builds the fragment factory and injects the dependencies by hand
        val playerComponent = Components.fromContext(this).activityComponent()
        // This cast throws ClassCastException if the activity component is any other
        // implementation.
        val appComponent = (playerComponent as AppComponentImpl.PlayerSubcomponent).appComponent
        // Maps the two fragment classes to providers, so CountryCodePickerModal and
        // TracingFragment are built through these providers rather than by reflection.
        fragmentFactory = ProviderFragmentFactory(
            ImmutableMap.of(
                TracingFragment::class.java,
                TracingFragmentProvider(appComponent.trackEventHelperProvider),
                CountryCodePickerModal::class.java,
                CountryCodePickerModalProvider.InstanceHolder.INSTANCE
            ) as Map<Class<out Fragment>, Provider<Fragment>>
        )
        this.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
        val dataRepository = appComponent.dataRepositoryProvider.get()
        val repository = appComponent.repositoryProvider.get()
        // The factory wraps one view model built here from the two repositories.
        this.factory = SingleViewModelFactory(ValidateOtpViewModel(dataRepository, repository))
    }

    /**
     * The when picks the first branch whose type matches, so the branch order decides the text for
     * an exception that fits more than one type. UnknownSignInException and UnknownOtpException
     * map to null, and the alert then shows no message.
     */
    private fun getErrorMessage(error: Throwable): String? = when (error) {
        is UnknownSignInException -> null
        is InvalidOtpArgumentException -> error.message
        is StateMessageException -> error.message
        is MessageException -> error.message
        is OtpValidationException -> error.message
        is UnknownOtpException -> null
        is InvalidOtpStateException -> "Please check the OTP or try again later"
        is com.google.firebase.auth.FirebaseAuthActionCodeException -> getString(R.string.code_expired)
        is FirebaseTooManyRequestsException -> getString(R.string.too_many_attempts)
        is FirebaseAuthInvalidCredentialsException -> getString(R.string.invalid_credentails_error)
        else -> getString(R.string.unknown_otp_error)
    }

    /**
     * Logs the error and tracks it along with the full number, then shows a dismissible alert. It
     * brings back the next button and consent text with a fade-in and hides the progress layout,
     * returning the form to its editable state.
     */
    fun showAuthError(authError: Throwable) {
        Timber.e(authError, "AuthError: RequestOtpActivity#")
        val su = getErrorMessage(authError)
        // The tracked number joins the dial-code label and the input text, so "+91" and
        // "9000000000" give "+919000000000".
        trackEventHelper.trackAuthError("${binding.countryCodeTextview.text}${binding.notesInput.text}", su)
        AlertDialog.Builder(this).setTitle(null).setMessage(su)
            .setPositiveButton("Okay", DismissDialogListener.INSTANCE).show()
        // fadeIn returns an Rx source, and the animation runs only once it is subscribed.
        binding.nextBtn.fadeIn().subscribe()
        binding.agreeConsentCheckboxTxt.fadeIn().subscribe()
        binding.progressLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        binding.notesInput.isFocusable = true
    }

    /**
     * Resets the form to its pre-request look (full alpha, button and consent visible, progress
     * hidden) each time the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        binding.nextBtn.alpha = 1f
        binding.agreeConsentCheckboxTxt.alpha = 1f
        binding.nextBtn.visibility = View.VISIBLE
        binding.agreeConsentCheckboxTxt.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.GONE
        binding.notesInput.isFocusable = true
    }

    override fun onDestroy() {
        // A null token removes every pending message and runnable, so no feedback-hiding or
        // carousel step runs after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The child whose index equals carouselPosition gets the highlight tint and the rest get grey.
     * This relies on the indicator children being in page order.
     */
    fun updateIndicators() {
        binding.carouselIndicatorLayout.children.forEachIndexed { ind, view ->
            view.backgroundTintList = when (ind) {
                carouselPosition -> ColorStateList.valueOf(Color.parseColor("#004053"))
                else -> ColorStateList.valueOf(getColor(R.color.grey))
            }
        }
    }

    /**
     * Worked example with pageCount 3 and position 2: page 2 is highlighted and scrolled to, then
     * the position wraps to 0. ActivityIndexRunnable is then queued after interval seconds
     * (interval 5 gives 5000 ms), which keeps the loop going until the handler is cleared.
     */
    fun advanceCarousel(interval: Int) {
        updateIndicators()
        binding.carousel.smoothScrollToPosition(carouselPosition)
        when {
            // The position runs from 0 up to the last page before it wraps back to 0. It
            // is advanced only after the indicators and scroll have used the current value.
            carouselPosition == helper.pageCount() - 1 -> carouselPosition = 0
            else -> carouselPosition++
        }
        mainHandler.postDelayed(
            ActivityIndexRunnable(this, interval),
            (interval * 1000).toLong()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Initialized when the activity is constructed, so it exists before any method posts to it,
     * even though it is declared below them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDayLightModeEnabled(false)
        setContentView(binding.root)
        hideStatusBar()
        hideNavigationBar()

        with(binding) {
            // Touches on the root view go to KeyboardHideTouchListener.
            root.setOnTouchListener(KeyboardHideTouchListener(this@RequestOtpActivity))

            countryCodeTextview.clipToOutline = true

            // Each URLSpan in the consent text is replaced by a UrlClickSpan that wraps it
            // together with OpenUrlAction, so link taps go through that action. getSpans returns
            // an array snapshot, so removing spans inside the loop does not disturb the iteration.
            val textView = agreeConsentCheckboxTxt
            val listener = OpenUrlAction(this@RequestOtpActivity)
            val textViewText = textView.text
            val spannable = SpannableStringBuilder.valueOf(textViewText)
            val spans: Array<out URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                val invokeSpan = UrlClickSpan(listener, span)
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                spannable.setSpan(invokeSpan, start, end, flags)
                spannable.removeSpan(span)
            }
            textView.text = spannable
            // Without a LinkMovementMethod the TextView does not pass taps on to clickable spans.
            textView.movementMethod = LinkMovementMethod.getInstance()

            // Index 0 holds the prompt text, and the three levels follow it.
            val spinnerText = listOf("Child's Learning Level", "NURSERY", "LKG", "UKG")
            learningLevelSpinner.adapter = LevelSpinnerAdapter(
                this@RequestOtpActivity,
                spinnerText
            )
            val spinnerListener = SpinnerItemSelectedListener(this@RequestOtpActivity, spinnerText)

            learningLevelSpinner.onItemSelectedListener = spinnerListener

            // The phone input's tag holds the selected CountryCode object, and the label shows its
            // dial code. Both start from IndiaCountryCode.
            val countryCodePicker = notesInput
            countryCodePicker.tag = IndiaCountryCode.code
            countryCodeTextview.text = IndiaCountryCode.code.dialCode

            countryCodeBox.setOnClickListener(ShowModalClickListener(this@RequestOtpActivity))
            introCarouselLeftScroll.setOnClickListener(PreviousClickListener(this@RequestOtpActivity))
            introCarouselRightScroll.setOnClickListener(RequestOtpNextClickListener(this@RequestOtpActivity))

            // getPackageInfo throws NameNotFoundException when the named package is not installed,
            // and in that case the button is hidden.
            val check = try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                true
            } catch (s: PackageManager.NameNotFoundException) {
                false
            }
            otpLessWhatsappBtn.setGone(!check)

            // Each tap is mapped to a Single. retry(3) resubscribes after up to three errors, and
            // doOnError sits after it, so it sees only the error that remains once those retries
            // are used up. After that error reaches NextClickErrorLogger the stream has ended.
            nextBtn.clicks().flatMapSingle(RequestOtpLink(this@RequestOtpActivity)).retry(3)
                .doOnError(NextClickFailureLogger.INSTANCE)
                .subscribe(
                    ConnectivityCheckConsumer(this@RequestOtpActivity, this),
                    NextClickErrorLogger.INSTANCE
                )

            // Same pattern as the next button: mapped through OtpRequestMapper, three retries,
            // then the two loggers.
            otpLessWhatsappBtn.clicks().flatMapSingle(OtpRequestMapper(this@RequestOtpActivity)).retry(3)
                .doOnError(WhatsappErrorLogger.INSTANCE)
                .subscribe(
                    ConnectivityObserver(this@RequestOtpActivity, this),
                    NextButtonErrorLogger.INSTANCE
                )

            with(viewModel) {
                welcomeMessage.observe(this@RequestOtpActivity, PhoneTextSetter(this@RequestOtpActivity))
                toastMessage.observe(this@RequestOtpActivity, ToastObserver(this@RequestOtpActivity))
                otpRequestEvent.observe(this@RequestOtpActivity, LiveDataObserver(RequestOtpActivityHolder(this@RequestOtpActivity)))
                val prefs = trackEventHelper.preferences
                // The key reads true once it has been recorded, so this branch runs only while the
                // key is absent or false.
                val isFirstLaunch = prefs.getBoolean("zallenor_amp_install_date", false)
                if (!isFirstLaunch) {
                    Timber.d("install date triggered!")
                    prefs.edit()
                        .putBoolean("zallenor_amp_install_date", true).apply()
                }

                // The welcome message is fetched on the io scheduler and handled on the main
                // thread. The disposable is handed to addDisposable rather than dropped.
                val welcomeMessageInitializer =
                    repository.getWelcomeMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WelcomeMessageConsumer(this), WelcomeMessageErrorConsumer(this))

                addDisposable(welcomeMessageInitializer)
            }

            val otpless = OtplessImpl(this@RequestOtpActivity)
            // AndroidX requires registerForActivityResult to be called before the activity is
            // started, which is why both registrations sit here in onCreate.
            otpless.launcher = registerForActivityResult(
                OtplessResultContract(),
                OtplessResultCallback(WhatsappLoginCallback(this@RequestOtpActivity))
            )
            whatsappLogin = otpless
            // A second registration that wraps the OTPless contract in LaunchRequestContract and
            // sends its result to a new WhatsappLoginCallback.
            activityLauncher = ActivityLauncherImpl(
                registerForActivityResult(
                    LaunchRequestContract(OtplessResultContract()),
                    OtplessResultCallback(WhatsappLoginCallback(this@RequestOtpActivity))
                )
            )
        }
    }

    /**
     * Explicit accessor for the lazily built modal. Its JVM name is the one the property getter
     * gave up.
     */
    fun getCountryCodePickerModal(): CountryCodePickerModal = countryCodePickerModal
}
