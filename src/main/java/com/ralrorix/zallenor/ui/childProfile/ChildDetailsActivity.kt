/*
 * Collects a child's details for sign-up and submits them, then signs the new account into
 * Firebase and routes to the next screen. Gender comes from three option cards that
 * selectAgeOption and deselectAgeOption restyle. Date of birth comes from three spinners, and the
 * learning level from a fourth. Separate listener classes hold most of the click and spinner logic
 * and read or write this activity's public fields, so those fields are the shared state between
 * them. A second flow runs an intro carousel: advanceCarousel highlights a page indicator, scrolls
 * to that page, steps the position and posts itself again through a main-thread handler that
 * onDestroy clears.
 */
package com.ralrorix.zallenor.ui.childProfile

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.zallenor.R
import app.ui.binding.ProfileFormBinding
import com.ralrorix.zallenor.domain.login.SignUpChild
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import app.childprofile.listeners.ChildCarouselBinder
import app.childprofile.listeners.ChildDetailsDobClickListener
import app.childprofile.listeners.ChildDetailsFailureListener
import app.childprofile.listeners.ChildDetailsIndexRunnable
import app.childprofile.listeners.ChildDetailsNextClickListener
import app.childprofile.listeners.ChildDetailsPreviousClickListener
import app.childprofile.listeners.ChildDetailsSetFlagClickListener
import app.childprofile.listeners.ChildDetailsTouchListener
import app.childprofile.listeners.OnboardingViewModel as ChildDetailsViewModel
import app.childprofile.listeners.ChildListSpinnerListener
import app.childprofile.listeners.ChildSelectorListener
import app.childprofile.listeners.ChildTextSpinnerListener
import app.childprofile.listeners.ChildYearSpinnerListener
import app.childprofile.listeners.BoyOptionClickListener
import app.childprofile.listeners.DaySpinnerAdapter
import app.childprofile.listeners.DismissDialogListener
import app.childprofile.listeners.FetchCompleteListener
import app.childprofile.listeners.GirlOptionClickListener
import app.childprofile.listeners.MonthSpinnerAdapter
import app.childprofile.listeners.NoOpClickListener
import app.childprofile.listeners.OtherOptionClickListener
import app.childprofile.listeners.RemoteConfigChildDetailsListener
import app.childprofile.listeners.TokenLoginSuccessListener
import app.childprofile.listeners.YearSpinnerAdapter
import app.login.intro.IntroCarouselAdapter
import app.login.otp.ArgumentMessageException
import app.login.otp.InvalidArgumentMessageException
import app.login.otp.InvalidOtpArgumentException
import app.login.otp.InvalidOtpStateException
import app.login.otp.MessageException
import app.login.otp.OtpValidationException
import app.login.otp.StateErrorException
import app.login.otp.StateMessageException
import app.login.otp.UnknownOtpException
import app.login.otp.UnknownSignInException
import app.di.component.AppComponentImpl
import app.animation.SingleViewModelFactory
import app.animation.configureWindow
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.animation.showCardViewLoader
import app.animation.updateUserActivity
import app.analytics.AnalyticsTracker
import app.ui.adapters.LevelSpinnerAdapter
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import timber.log.Timber
import com.google.firebase.remoteconfig.ktx.remoteConfig

class ChildDetailsActivity : AppCompatActivity() {

    private lateinit var factory: SingleViewModelFactory<ChildDetailsViewModel>
    val viewModel: ChildDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[ChildDetailsViewModel::class.java]
    }

    private lateinit var helper: AnalyticsTracker

    /** The carousel page shown; the Java listeners step it as a field. */
    @JvmField
    var carouselIndex = 0
    /**
     * Private alias of carouselIndex with no storage of its own, so the Kotlin code and the
     * listeners always read and write the same value.
     */
    private var carouselPosition: Int
        get() = carouselIndex
        set(value) {
            carouselIndex = value
        }

    /**
     * submitSignUp sends this as the email only when it is non-empty; the empty default means no
     * email in the request.
     */
    @JvmField
    var parentEmail = ""

    /**
     * Passed to the sign-up analytics event in navigateAfterSignUp.
     */
    @JvmField
    var parentId = ""

    var childId = ""

    /** The year of birth as typed, which the next button's listener reads into the date of birth. */
    @JvmField
    var childIdentifier: String? = null

    /**
     * Its count() sets where advanceCarousel wraps back to DEFAULT_STATE.
     */
    val carouselHelper: IntroCarouselAdapter by lazy {
        IntroCarouselAdapter()
    }

    /**
     * Held as a Lazy object rather than a delegate, so onCreate reads it through .value; the same
     * goes for the two adapters below.
     */
    val introAdapter = lazy { MonthSpinnerAdapter(this, null, includeHeader = true) }

    val yearAdapter = lazy { YearSpinnerAdapter(this, withOption = true) }

    val monthAdapter = lazy { DaySpinnerAdapter(this, includeHeader = true) }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val viewBinding: ProfileFormBinding by lazy {
        ProfileFormBinding.inflate(layoutInflater)
    }

    /** The screen's binding, under the name its listeners read it by. */
    val binding: ProfileFormBinding get() = viewBinding

    @JvmField
    var selectedYear = 0

    @JvmField
    var selectedMonth = 0

    /**
     * Sent as the date of birth only when non-empty, and only on the non-skip path of
     * submitSignUp.
     */
    @JvmField
    var childDateOfBirth = ""

    /**
     * Assigned only by submitSignUp; showAuthError reads its phone, so it must run after a
     * submitSignUp call or the lateinit access throws.
     */
    private lateinit var signupRequest: SignUpRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies come from the application's component
        val appComponent =
            (ComponentInjector.from(this).activityComponent() as AppComponentImpl.ActivityComponentImpl).appComponent
        // The lazy viewModel reads factory on first use, so factory has to be assigned here,
        // before anything touches viewModel.
        factory = SingleViewModelFactory(
            ChildDetailsViewModel(
                appComponent.loginRepositoryProvider.get(),
                appComponent.dataRepositoryProvider.get()
            )
        )
        helper = AppComponentImpl.analyticsTracker(appComponent)

        super.onCreate(savedInstanceState)
        configureWindow(withImmersionBar = false)

        setContentView(viewBinding.root)
        // With the skip flag, sign-up is submitted at once with the minimal request, before the
        // rest of the form is wired; setContentView has already run, so the loader has a root to
        // attach to.
        if (intent.getBooleanExtra("isSkip", false)) {
            submitSignUp(true)
        }

        // The same list goes to the adapter and the listener, so a selected position maps to the
        // same string in both; position 0 is the header text.
        val spinnerArray = listOf(
            "Child's Learning Level",
            "NURSERY",
            "LKG",
            "UKG"

        )

        viewBinding.learningLevelSpinner.adapter = LevelSpinnerAdapter(this, spinnerArray)
        viewBinding.learningLevelSpinner.onItemSelectedListener = ChildListSpinnerListener(this,spinnerArray)

        viewBinding.introCarouselLeftScroll.setOnClickListener(ChildDetailsPreviousClickListener(this))
        viewBinding.introCarouselRightScroll.setOnClickListener(ChildDetailsNextClickListener(this))

        // Asynchronous; the listener receives the binding and acts on the fetch result whenever it
        // completes.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigChildDetailsListener(this, viewBinding))

        viewBinding.root.setOnTouchListener(ChildDetailsTouchListener(this))

        viewBinding.otherRadio.isChecked = true

        // Skip and exit are hidden and also given a click listener that does nothing.
        hideView(viewBinding.skipBtn)
        hideView(viewBinding.exitBtn)

        // The month adapter goes on stateSpinner, the year adapter on citySpinner and the day
        // adapter on countrySpinner, matching the listeners attached below.
        viewBinding.stateSpinner.adapter = introAdapter.value
        viewBinding.citySpinner.adapter = yearAdapter.value
        viewBinding.countrySpinner.adapter = monthAdapter.value

        // All three gender cards start unselected; the click listeners wired next handle
        // selection.
        deselectAgeOption(viewBinding.otherOption)
        deselectAgeOption(viewBinding.girlOption)
        deselectAgeOption(viewBinding.boyOption)

        viewBinding.girlOption.setOnClickListener(GirlOptionClickListener(this, viewBinding))
        viewBinding.boyOption.setOnClickListener(BoyOptionClickListener(this, viewBinding))
        viewBinding.otherOption.setOnClickListener(OtherOptionClickListener(this, viewBinding))

        viewBinding.stateSpinner.onItemSelectedListener = ChildTextSpinnerListener(this, viewBinding)
        viewBinding.citySpinner.onItemSelectedListener = ChildYearSpinnerListener(this, viewBinding)
        viewBinding.countrySpinner.onItemSelectedListener = ChildSelectorListener(this, viewBinding)

        viewBinding.skipBtn.setOnClickListener(NoOpClickListener.instance)
        viewBinding.exitBtn.setOnClickListener(NoOpClickListener.instance)
        viewBinding.nextBtn.setOnClickListener(ChildDetailsDobClickListener(this))
        viewBinding.skipText.setOnClickListener(ChildDetailsSetFlagClickListener(this))

        // The carousel data is observed through a wrapper observer that hands it to the carousel
        // binder.
        viewModel.introCarousel.observe(this, LiveDataObserver(ChildCarouselBinder(this)))
    }

    /**
     * Looks only at direct children and styles the first AppCompatTextView and the first
     * RadioButton it finds; a card lacking either just skips that step. It then swaps in the
     * unselected background.
     */
    fun deselectAgeOption(cardView: ViewGroup) {
        cardView.children.firstOrNull { it is AppCompatTextView }?.let {
            (it as TextView).setTextColor(getColor(R.color.text_light))
        }
        cardView.children.firstOrNull { it is RadioButton }?.let {
            (it as RadioButton).isChecked = false
            it.buttonTintList = ColorStateList.valueOf(getColor(R.color.text_light))
        }
        cardView.background =
            AppCompatResources.getDrawable(this, R.drawable.age_selection_radio_button_unselected_bg_v2)
    }

    /**
     * Mirror of deselectAgeOption: the same children get the green colour, the radio button is
     * checked, and the selected background is applied.
     */
    fun selectAgeOption(cardView: ViewGroup) {
        cardView.children.firstOrNull { it is AppCompatTextView }?.let {
            (it as TextView).setTextColor(getColor(R.color.green_btn))
        }
        cardView.children.firstOrNull { it is RadioButton }?.let {
            (it as RadioButton).isChecked = true
            it.buttonTintList = ColorStateList.valueOf(getColor(R.color.green_btn))
        }
        cardView.background =
            AppCompatResources.getDrawable(this, R.drawable.age_selection_radio_button_bg_v2)
    }

    /**
     * The when takes the first matching branch, so for an exception that fits more than one type,
     * the order below decides the message.
     */
    fun showAuthError(authError: Throwable) {
        Timber.e(authError, "AuthError: ${ChildDetailsActivity::class.java.simpleName}#")
        // Some cases give a null message, and the dialog then shows no text. The Firebase types map
        // to fixed string resources.
        val error = when (authError) {
            is ArgumentMessageException -> authError.message
            is InvalidOtpArgumentException -> authError.message
            is InvalidOtpStateException -> null
            is InvalidArgumentMessageException -> authError.message
            is StateMessageException -> authError.message
            is MessageException -> authError.message
            is OtpValidationException -> authError.message
            is UnknownOtpException -> null
            is UnknownSignInException -> "Please check the OTP or try again later"
            is com.google.firebase.auth.FirebaseAuthActionCodeException -> getString(R.string.code_expired)
            is com.google.firebase.FirebaseTooManyRequestsException -> getString(R.string.too_many_attempts)
            is com.google.firebase.auth.FirebaseAuthInvalidCredentialsException -> getString(R.string.invalid_credentails_error)
            is StateErrorException -> authError.message
            else -> getString(
                R.string.unknown_otp_error
            )
        }
        // The resolved message, possibly null, is tracked together with the phone number of the
        // last request.
        helper.trackAuthError(signupRequest.phone, error)

        AlertDialog.Builder(this)
            .setTitle(null)
            .setMessage(error)
            .setPositiveButton("Okay", DismissDialogListener.instance)
            .show()
    }

    /** The carousel's adapter, its indicators and the tracker, under the names the Java listeners call. */
    fun getCarouselAdapter(): IntroCarouselAdapter = carouselHelper

    /**
     * Called by the listeners whenever the page changes, so the indicators follow the current
     * position.
     */
    fun onCarouselPositionChanged() = resetCarouselIndicators()

    fun getHelper(): AnalyticsTracker = helper

    /**
     * The range 0..childCount runs one past the last child; getChildAt returns null there and the
     * safe call skips it. Example: three indicators and position 1 gives child 1 the fixed
     * highlight colour, children 0 and 2 grey, and index 3 nothing.
     */
    fun resetCarouselIndicators() {
        viewBinding.rootContent.run {
            (0..childCount).forEach { index ->
                getChildAt(index)?.backgroundTintList = if (index == carouselPosition) {
                    ColorStateList.valueOf(Color.parseColor("#004053"))
                } else {
                    ColorStateList.valueOf(getColor(R.color.grey))
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed carousel runnables touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // Drops every pending carousel runnable so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Indicators and scroll use the current position, and only then is the position stepped, so
     * the next post shows the following page.
     */
    fun advanceCarousel(heartBeatInterval: Int) {
        resetCarouselIndicators()
        viewBinding.carouselList.smoothScrollToPosition(carouselPosition)
        // The position wraps to DEFAULT_STATE after the last page, so it takes count() values,
        // from 0 through count() - 1, before starting again.
        if (carouselPosition == carouselHelper.count() - 1) {
            carouselPosition = DEFAULT_STATE
        } else {
            carouselPosition += 1
        }

        // heartBeatInterval is in seconds; for example, 5 becomes a 5000 ms delay.
        handler.postDelayed(
            ChildDetailsIndexRunnable(this, heartBeatInterval),
            (heartBeatInterval * 1000).toLong()
        )
    }

    fun submitSignUp(isSkip: Boolean) {
        // Defaults to "nursery" when the extra is missing; the skip path ignores this value.
        val childLearningLevel = intent.getStringExtra("learningLevel") ?: "nursery"

        // A missing extra becomes the four-letter text "null" here, since toString on a null
        // String? returns that.
        val phoneNumber = intent.getStringExtra("phoneNumber").toString()
        val referredBy = intent.getStringExtra("referredBy")
        val currentUser = Firebase.auth.currentUser
        // Only signed-in, non-anonymous users send their uid
        val firebaseUid = currentUser?.takeIf { !it.isAnonymous }?.uid

        // The skip request carries only the phone, referral, uid and a fixed learning level: no
        // email, name, gender or date of birth.
        if (isSkip) {
            signupRequest = SignUpRequest(
                phoneNumber,
                child = SignUpChild(
                    learningLevel = "nursery"
                ),
                referredBy = referredBy,
                firebaseUid = firebaseUid
            )
        } else {
            val name = intent.getStringExtra("childName")
            signupRequest = SignUpRequest(
                phoneNumber,
                email = parentEmail.takeIf { it.isNotEmpty() },
                referredBy = referredBy,
                firebaseUid = firebaseUid,
                child = SignUpChild(
                    name = name,
                    gender = viewModel.gender,
                    dateOfBirth = childDateOfBirth.takeIf { it.isNotEmpty() },
                    learningLevel = childLearningLevel
                )
            )
        }

        // The loader is hidden here only on the error path; the other outcomes leave the screen.
        showCardViewLoader(viewBinding.root)

        // Three outcomes: an error shows the dialog, a user leads to a Firebase custom-token
        // sign-in, and neither goes straight to navigation.
        viewModel.signup(signupRequest) { user, throwable ->
            if (throwable != null) {
                hideCardViewLoader(viewBinding.root)
                showAuthError(throwable)
            } else if (user != null) {
                Firebase.auth
                    .signInWithCustomToken(user.firebaseToken).apply {
                        addOnFailureListener(
                            this@ChildDetailsActivity,
                            ChildDetailsFailureListener(this@ChildDetailsActivity)
                        )
                        addOnSuccessListener(this@ChildDetailsActivity, TokenLoginSuccessListener(this@ChildDetailsActivity, user))
                        addOnCompleteListener(this@ChildDetailsActivity, FetchCompleteListener.instance)
                    }
            } else {
                navigateAfterSignUp(this)
            }
        }
    }

    companion object {
        /**
         * Carousel position that advanceCarousel returns to after the last page.
         */
        const val DEFAULT_STATE = 0
        /**
         * Declared in the companion and given the activity, so callers holding only an activity
         * reference can run it. It logs a "sign_up" event, then chooses the next screen.
         */
        fun navigateAfterSignUp(activity: ChildDetailsActivity) {
            activity.viewModel.updateUserActivity(
                EventsRequestModel("sign_up", null, null, null, null, null, null, null)
            )
            // A missing user or subscription counts as 0 days. For example, 0 or 1 leads to the
            // subscription screen and 5 resumes the saved intent.
            val daysToExpiry = activity.viewModel.user?.subscription?.daysToExpiry() ?: 0
            if (daysToExpiry <= 1) {
                activity.helper.trackSignedUp(activity.intent.getStringExtra("sourceId"), activity.intent.getStringExtra("sourceName"),activity.intent.getStringExtra("phoneNumber").toString(), activity.parentId, activity.intent.getStringExtra("authenticationMode"))
                // Opens the subscription section and forwards the source extras; this activity is
                // then finished.
                IntentFactory.create<PrivoZaActivity>(activity).apply {
                    putExtra("menu_option_key", "section_subscription")
                    putExtra("sourceId", activity.intent.getStringExtra("sourceId"))
                    putExtra("sourceName", activity.intent.getStringExtra("sourceName"))
                    activity.startActivity(this)
                }
                activity.finish()
            } else {
                activity.helper.trackSignedUp(activity.intent.getStringExtra("sourceId"), activity.intent.getStringExtra("sourceName"),activity.intent.getStringExtra("phoneNumber").toString(), activity.parentId, activity.intent.getStringExtra("authenticationMode"))
                // Starts the intent stored in the extras under "activity_resume_bundle"; this
                // branch does not finish the activity.
                activity.startActivity(activity.intent.getParcelableExtra("activity_resume_bundle"))
            }
        }
    }
}
