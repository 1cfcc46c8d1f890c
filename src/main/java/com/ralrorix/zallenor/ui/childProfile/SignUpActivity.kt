/*
 * Collects a child's name and learning level, then opens ChildDetailsActivity, while an
 * auto-advancing intro carousel runs above the form. onCreate injects the factory, inflates the
 * binding and gives each control its own listener object built with this activity. Those listeners
 * call back into public members such as currentIndex, getCarouselAdapter, advanceCarousel and
 * navigateToChildDetails. The page index lives in carouselIndex and is shared by startCarousel,
 * updateIndicators and the listeners. startCarousel posts delayed runnables on a main-looper
 * handler that onDestroy clears.
 */
package com.ralrorix.zallenor.ui.childProfile

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.zallenor.R
import app.ui.binding.SearchResultsBinding
import app.kit.inject.ComponentInjector
import app.childprofile.listeners.SignUpCarouselBinder
import app.childprofile.listeners.SignUpItemSelectedListener
import app.childprofile.listeners.SignUpPreviousClickListener
import app.childprofile.listeners.SignUpNextClickListener
import app.childprofile.listeners.SignUpSubmitClickListener
import app.childprofile.listeners.SignUpSetFlagClickListener
import app.childprofile.listeners.SignUpTouchListener
import app.childprofile.listeners.RemoteConfigSignUpListener
import app.childprofile.listeners.SignUpIndexRunnable
import app.childprofile.listeners.OnboardingViewModel
import app.login.intro.IntroCarouselAdapter
import app.animation.SingleViewModelFactory
import app.ui.input.DimensionUtils
import app.animation.hideView
import app.ui.adapters.LevelSpinnerAdapter
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import javax.inject.Inject
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class SignUpActivity : AppCompatActivity() {

    /**
     * The factory has to be injected before viewModel is first read, which happens only in the
     * observe call at the end of onCreate.
     */
    @Inject
    lateinit var factory: SingleViewModelFactory<OnboardingViewModel>

    /**
     * A missing extra becomes an empty string, so the phone number forwarded to the next screen is
     * never null, while referredBy stays nullable.
     */
    private val phoneNumber: String by lazy {
        intent.getStringExtra("phoneNumber") ?: ""
    }
    private val referredBy: String? by lazy {
        intent.getStringExtra("referredBy")
    }
    val binding: SearchResultsBinding by lazy {
        SearchResultsBinding.inflate(layoutInflater)
    }
    val repository: IntroCarouselAdapter by lazy {
        IntroCarouselAdapter()
    }

    /**
     * This is lazy so the provider is built only after injection; reading it earlier would hit the
     * uninitialized lateinit factory.
     */
    private val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(viewModelStore, factory).get(OnboardingViewModel::class.java)
    }
    @JvmField
    var defaultPhone = ""
    @JvmField
    var defaultReferredBy = ""

    /** The carousel page shown; the Java listeners step it as a field. */
    @JvmField
    var carouselIndex = 0
    /**
     * This property only reads and writes carouselIndex, so Kotlin code and Java listeners that
     * write the field see the same value.
     */
    var currentIndex: Int
        get() = carouselIndex
        set(value) {
            carouselIndex = value
        }

    /** The carousel's adapter, its indicators and its step, under the names the Java listeners call. */
    fun getCarouselAdapter(): IntroCarouselAdapter = repository

    fun onCarouselPositionChanged() = updateIndicators()

    fun advanceCarousel(interval: Int) = startCarousel(interval)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the view model factory before the activity is created
        ComponentInjector.get(this).activityComponent().inject(this)

        super.onCreate(savedInstanceState)
        DimensionUtils.configureWindow(this, false)
        setContentView(binding.root)
        hideView(binding.exitBtn)

        // The first entry is a prompt label, and the same list goes to both the adapter and the
        // listener so their positions match.
        listOf(
            "Child's Learning Level",
            "Nursery & below",
            "LKG",
            "UKG & above"
        ).let { items ->
            LevelSpinnerAdapter(this, items)
                .also { adapter ->
                    binding.learningLevelSpinner.adapter = adapter
                    binding.learningLevelSpinner.onItemSelectedListener = SignUpItemSelectedListener(adapter, this, items)
                }
        }

        binding.introCarouselLeftScroll.setOnClickListener(SignUpPreviousClickListener(this))
        binding.introCarouselRightScroll.setOnClickListener(SignUpNextClickListener(this))
        // The fetch completes asynchronously, so its listener may run after every other listener
        // here is already set.
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigSignUpListener(this, binding))
        binding.root.setOnTouchListener(SignUpTouchListener(this))

        binding.nextBtn.setOnClickListener(SignUpSubmitClickListener(this))

        binding.skipText.setOnClickListener(SignUpSetFlagClickListener(this))

        // With this activity as lifecycle owner, SignUpCarouselBinder receives carousel data only
        // while the activity is at least started.
        viewModel.introCarousel.observe(this, LiveDataObserver(SignUpCarouselBinder(this)))
    }

    /**
     * Highlights the indicator of the current carousel page and greys out the others.
     */
    fun updateIndicators() {
        val linearLayout: LinearLayout = binding.formLayout
        val numberOfIndicators = linearLayout.childCount
        // The range includes childCount itself, and getChildAt returns null there, so continue
        // skips it; with three indicators, indices 0 to 2 are tinted and 3 is passed over.
        for (index in 0..numberOfIndicators) {
            val indicator: View = linearLayout.getChildAt(index) ?: continue
            // Only the child at currentIndex gets the highlight colour, and if currentIndex is not
            // below the child count none is highlighted.
            indicator.backgroundTintList =
                if (index == currentIndex) ColorStateList.valueOf(Color.parseColor("#004053"))
                else ColorStateList.valueOf(getColor(R.color.grey))
        }
    }

    /**
     * All delayed carousel steps go through this one handler, so a single removal call cancels all
     * of them.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // A null token removes every pending callback and message, so no queued runnable reaches
        // the binding after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun startCarousel(interval: Int) {

        updateIndicators()
        binding.carouselList.smoothScrollToPosition(currentIndex)
        // currentIndex wraps to 0 once it is the last item, and otherwise moves up by one.
        // The value used for this step was already applied above, before the change.
        if (currentIndex == repository.itemCount - 1) {
            currentIndex = 0 // Reset the currentIndex to 0 after the last item
        } else {
            currentIndex++
        }

        // Schedule the next carousel step after the interval in seconds
        // Every call posts one more delayed runnable on the main looper, and interval is in
        // seconds. For example, an interval of 3 gives a delay of 3000 ms.
        handler.postDelayed(
            SignUpIndexRunnable(this, interval),
            (interval * 1000).toLong()
        )
    }

    fun navigateToChildDetails(isSkip: Boolean) {
        val selectedLevel = binding.learningLevelText.text.toString()
        // Any text other than the two named levels, including the prompt label, maps to "lkg".
        val string = when (selectedLevel) {
            "Nursery & below" -> "nursery"
            "UKG & above" -> "ukg"
            else -> "lkg"
        }
        IntentFactory.createIntent(this, ChildDetailsActivity::class.java).also {
            // These values are copied from the launching intent, so absent extras are forwarded as
            // null, or false for trigger_purchase.
            it.putExtra("activity_resume_bundle", intent.getParcelableExtra<Parcelable>("activity_resume_bundle"))
            it.putExtra("trigger_purchase", intent.getBooleanExtra("trigger_purchase", false))
            it.putExtra("sourceName", intent.getStringExtra("sourceName"))
            it.putExtra("sourceId", intent.getStringExtra("sourceId"))
            it.putExtra("phoneNumber", phoneNumber)
            it.putExtra("referredBy", referredBy)
            it.putExtra("learningLevel", string)
            it.putExtra("childName", binding.childNameEditText.text.toString())
            it.putExtra("isSkip", isSkip)
            it.putExtra("authenticationMode", intent.getStringExtra("authenticationMode"))
            startActivity(it)
        }
        // Finishing after startActivity removes this screen from the back stack.
        finish()
    }

    companion object {
        const val carouselStart: Int = 0
    }
}
