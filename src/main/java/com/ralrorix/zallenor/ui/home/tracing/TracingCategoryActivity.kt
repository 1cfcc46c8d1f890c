/*
 * Runs the tracing category screen for the chosen child. A view binding supplies the progress bar,
 * the background animation and the child name text, and a view model built on first use feeds the
 * avatar id and child info to observers that bind them to the views. The view model factory is
 * lateinit, so the injection in setupViews has to happen before the view model is first read, or
 * Kotlin throws UninitializedPropertyAccessException. Each resume writes the stored avatar id into
 * miroRix, each restart re-checks the user status, and choosing a pair opens the
 * subscription-ended modal.
 */
package com.ralrorix.zallenor.ui.home.tracing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.core.ui.CustomProgressBar
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import com.ralrorix.zallenor.ui.home.HomeActivity

import app.core.TitledStyleHost
import app.tracing.category.AvatarClickListener
import app.tracing.category.NotSignedUpPredicate
import app.tracing.category.BackToHomeClickListener
import app.tracing.category.AvatarIdObserver
import app.tracing.category.AvatarFetchFunction
import app.tracing.category.RestartOnBooleanObserver
import app.tracing.category.ChildInfoBinder
import app.tracing.category.TracingChildViewModel
import app.ui.binding.LottieLoadingBinding
import app.animation.SingleViewModelFactory
import app.ui.input.DimensionUtils
import app.animation.roundCornersWhenLaidOut
import app.animation.observeLiveData
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.TextPairCallback
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.ui.extensions.CompleteWordUtils
import javax.inject.Inject

/**
 * Serves TitledStyleHost through lottieView and titleView, and TextPairCallback through
 * onPairChosen.
 */
class TracingCategoryActivity : BaseBindingActivity(), TitledStyleHost, TextPairCallback {
    companion object {
        /** Read by the Java observers beside this screen; none of them uses it. */
        const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var tracingCategoryViewModelFactory: SingleViewModelFactory<TracingChildViewModel>
    /**
     * Built on first access and tied to the main looper, so anything posted to it runs on the UI
     * thread.
     */
    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Built through the fragment factory on first use; its dismiss listener wraps the view model,
     * so closing the avatar dialog hands control back to AvatarFetchFunction.
     */
    @JvmField
    val changeAvatarModal: Lazy<BaseModal> = lazy {
        (fragmentFactory.instantiate(classLoader, ChangeAvatarDialogFragment::class.java.name) as ChangeAvatarDialogFragment).apply {
            onDismissListener = AvatarFetchFunction(tracingCategoryViewModel)
        }
    }
    private val subscriptionEndedModal: SubscriptionEndedModal by lazy { fragmentFactory.instantiate(classLoader, SubscriptionEndedModal::class.java.name) as SubscriptionEndedModal }
    /**
     * ViewModelProvider keeps one instance per activity scope, so later reads and configuration
     * changes get the same view model.
     */
    private val tracingCategoryViewModel: TracingChildViewModel by lazy {
        ViewModelProvider(this, tracingCategoryViewModelFactory).get(TracingChildViewModel::class.java)
    }
    val viewBinding: LottieLoadingBinding by lazy { LottieLoadingBinding.inflate(layoutInflater) }
    override val progressBar: CustomProgressBar by lazy { viewBinding.themeProgressHorizontal }
    private val backgroundImage: LottieAnimationView by lazy { viewBinding.backgroundImage }
    override var activity: Activity = this
    private val childNameTv: MaterialTextView by lazy { viewBinding.childNameTv }

    // Injects the fragment factory and the view model factory through the activity component
    override fun setupViews() {
        CompleteWordUtils.appComponent(this).activityComponent().inject(this)
    }

    override fun onPairChosen(sourceId: String, sourceName: String?) {
        // Shows the modal only when it is not already added, so repeated pair
        // choices do not stack duplicate modals.
        if (subscriptionEndedModal.isAdded.not()) {
            val modal = subscriptionEndedModal
            // Lets the modal bring the user back to this screen afterwards
            val bundle = Bundle()
            // An Intent is Parcelable, so the screen to reopen travels in the modal's arguments.
            bundle.putParcelable("activity_resume_bundle", Intent(this, TracingCategoryActivity::class.java))
            // Merging keeps any arguments the modal already holds and only overwrites this one
            // key.
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)
            // Completing the show transaction at once makes isAdded true right away, so a quick
            // second pair choice fails the guard instead of showing a second copy.
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Back always leaves this screen for home instead of returning to whatever launched it.
     */
    override fun onBackPressed() {
        finish()
        // With CLEAR_TOP and SINGLE_TOP, a HomeActivity already in the task is brought forward,
        // the activities above it are cleared, and it gets the intent without being recreated.
        startActivity(IntentFactory.createIntent(this, HomeActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading root here is the first access to the binding, so the layout is inflated at this
        // point.
        setContentView(viewBinding.root)
        viewBinding.exitBtn.setOnClickListener(BackToHomeClickListener(this))
        viewBinding.avatarCard.setOnClickListener(AvatarClickListener(this))
        viewBinding.avatarCard.roundCornersWhenLaidOut()
        CompleteWordUtils.applyCommonStyles(this, viewBinding)
        // Both observers are tied to this lifecycle, so they stop receiving values once the
        // activity is destroyed.
        tracingCategoryViewModel.miroRix.observe(this, AvatarIdObserver(this))

        tracingCategoryViewModel.childLiveData.observe(this, LiveDataObserver(ChildInfoBinder(this)))
    }

    override fun onRestart() {
        super.onRestart()
        // Each new status value passes through NotSignedUpPredicate, and the resulting boolean
        // goes to RestartOnBooleanObserver.
        val data = Transformations.map(tracingCategoryViewModel.dataRepository.getUserStatus(), NotSignedUpPredicate(tracingCategoryViewModel))
        data.observeLiveData(this, RestartOnBooleanObserver(this))
    }

    override fun onResume() {
        // The resize runs before super.onResume, so the screen already has its new size when the
        // resume completes.
        DimensionUtils.resizeScreen(this)
        super.onResume()
        with(tracingCategoryViewModel) {
            // Refreshes the stars count on every resume, which also re-triggers the miroRix
            // observer set in onCreate.
            miroRix.value = dataRepository.getSelectedAvatarId()
        }
    }

    /**
     * Hands back the same lazily created bar as the progressBar property, for callers that use a
     * getter method.
     */
    fun getProgressView(): CustomProgressBar = progressBar
    override val lottieView: LottieAnimationView get() = backgroundImage
    override val titleView: TextView get() = childNameTv
}
