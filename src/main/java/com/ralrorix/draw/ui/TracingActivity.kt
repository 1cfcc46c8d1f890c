/*
 * Hosts the tracing screen: it builds its dependency graph, shows TracingFragment in the
 * container, and passes launch extras into TracingViewModel. The view model drives the rest of the
 * screen through LiveData. A star-earned event opens the stars modal, and a dismiss callback goes
 * back to the view model. The control bar's close and switch buttons route through onBackPressed
 * and TracingToggleListener. Injection must finish before super.onCreate, because every later step
 * reads viewModel. The activity also serves as the fragment manager and dialog provider for the
 * interfaces it implements.
 */
package com.ralrorix.draw.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.NetworkComponent as ApplicationComponent
import app.di.DatabaseModule
import app.di.NetworkModule
import app.di.PreferencesModule as SharedPrefModule
import app.animation.hideSystemUi
import app.animation.hideView
import app.modules.core.obtainApplicationComponent
import app.animation.observeData
import app.animation.postToHandler
import app.animation.setupWindow
import app.animation.showView
import app.modules.core.ui.MvpBaseActivity
import app.modules.core.ui.ViewInflateCallback
import app.ui.adapters.TextPairCallback as OnPairChosen
import app.modal.rewards.RewardsModule as TracingActivityModule
import app.fragment.util.IntentFactory
import app.fragment.util.RouteConstants as Screens
import app.core.observer.LiveDataObserver
import app.ui.trace.binding.ControlBarBinding
import app.modules.draw.di.DaggerTracingComponent
import app.tracing.ui.TracingToggleListener
import app.tracing.ui.TracingViewModel
import com.airbnb.mvrx.MavericksView
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import com.ralrorix.core.ui.modal.setOnDismissListener
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.ralrorix.zallenor.R
import javax.inject.Inject
import timber.log.Timber

class TracingActivity : MvpBaseActivity(), MavericksView,
    ViewInflateCallback, OnPairChosen {
    companion object {
        /** The value the screen's listeners read before they act; no option is chosen. */
        const val NO_OPTION = 0
    }

    /**
     * Inflated on first access. onCreate touches it first in setContentView, so later reads reuse
     * the same views.
     */
    val binding: ControlBarBinding by lazy { ControlBarBinding.inflate(layoutInflater) }
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Each modal is created once through the fragment factory on first use, then reused. This lets
     * the isAdded and isVisible checks below see whether that single instance is already showing.
     */
    val starEarnedModal by lazy {
        fragmentFactory.instantiate(classLoader,
            StarEarnedModal::class.java.name) as StarEarnedModal
    }
    private val badgesEarnedDialog by lazy {
        fragmentFactory
            .instantiate(classLoader, BadgesEarnedDialog::class.java.name) as
                BadgesEarnedDialog
    }
    /**
     * Read while the activity is being constructed. Every later call to adapter returns this same
     * manager.
     */
    private val hostFragmentManager: FragmentManager = supportFragmentManager
    private val subscriptionEndedModal by lazy {
        fragmentFactory.instantiate(classLoader,
            SubscriptionEndedModal::class.java.name) as SubscriptionEndedModal
    }
    /**
     * Each extra is read from the launch intent once, on first access. It is null when the intent
     * or the key is missing, and callers treat null as "not supplied".
     */
    private val idExtra by lazy { intent?.getStringExtra("id") }
    private val tracingIdExtra by lazy { intent?.getStringExtra("tracingId") }
    private val sourceTracingIdExtra by lazy { intent?.getStringExtra("source_tracing_id") }
    private val subTypeExtra by lazy { intent?.getStringExtra("subType") }
    private val categoryItemsIconExtra by lazy { intent?.getStringExtra("categoryItemsIcon") }
    private val languageExtra by lazy { intent?.getStringExtra("language") }
    private val typeExtra by lazy { intent?.getStringExtra("type") }
    private val nameExtra by lazy { intent?.getStringExtra("name") }

    /**
     * Assigned by the Dagger component in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: TracingViewModel
    @JvmField var initialized: Boolean = true

    override val badgesDialog: BadgesEarnedDialog get() {
        return badgesEarnedDialog
    }

    /** The stars-earned modal, which the tracing fragment's success flow waits on. */
    val modal: StarEarnedModal get() = starEarnedModal

    override val adapter: FragmentManager get() {
        return hostFragmentManager
    }

    override fun invalidate() {}

    override fun onBindingReady() {}

    /**
     * If the screen was opened with source_tracing_id "insights", it only finishes. For any other
     * value, including null, it finishes and also starts the home screen. CLEAR_TOP and SINGLE_TOP
     * then reuse an existing home instance instead of stacking a new one.
     */
    override fun onBackPressed() {
        if (sourceTracingIdExtra == "insights") {
            finish()
            return
        } else {
            finish()
        }
        val homeIntent = IntentFactory.homeActivity(Screens.HOME)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(homeIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationComponent: ApplicationComponent = obtainApplicationComponent()
        val networkModule = NetworkModule("https://cloud-functions.example/")
        val databaseModule = DatabaseModule("zallenor_db")
        val sharedPrefModule = SharedPrefModule(this, "zallenor_pref")
        // The component is built and injected before super.onCreate, so viewModel is already set
        // when the fragment transaction and the listeners below use it.
        DaggerTracingComponent.builder()
            .context(this)
            .activityModule(TracingActivityModule())
            .applicationComponent(applicationComponent)
            .networkModule(networkModule)
            .databaseModule(databaseModule)
            .sharedPrefModule(sharedPrefModule)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(binding.root)
        binding.apply {
            closeBtn.setOnClickListener { onBackPressed() }
            // Called inside binding.apply, so it runs after setContentView has attached the
            // container it replaces into.
            showFragment(TracingFragment::class.java)
            switchViewBtn.setOnClickListener(TracingToggleListener(this@TracingActivity, this))
        }

        viewModel.apply {
            // Each extra updates the view model only when present, so a missing extra keeps the
            // view model's current value. For example, an intent with id "7" and no tracingId
            // loads category 7 and does not load any character.
            val categoryId = idExtra
            if (categoryId != null) {
                loadTracingsInCategory(categoryId)
            }

            val characterId = tracingIdExtra
            if (characterId != null) {
                loadCharacterDetails(characterId)
            }

            val subTypeValue = subTypeExtra
            if (subTypeValue != null) {
                subType = subTypeValue
            }

            val categoryItemsIconValue = categoryItemsIconExtra
            if (categoryItemsIconValue != null) {
                categoryItemsIcon = categoryItemsIconValue
            }

            val languageValue = languageExtra
            if (languageValue != null) {
                language = languageValue
            }

            val typeValue = typeExtra
            if (typeValue != null) {
                type = typeValue
            }

            val nameValue = nameExtra
            if (nameValue != null) {
                name = nameValue
            }
        }

        // Shows the switch button once it has been laid out. doOnLayout runs right away if layout
        // has already happened.
        binding.switchViewBtn.doOnLayout {
            binding.switchViewBtn.visibility = View.VISIBLE
        }

        viewModel.run {
            // The event carries the dismiss callback, which is passed unchanged to
            // showMiroRixModal.
            showStarEarnedModalLiveData.observe(this@TracingActivity,
                LiveDataObserver<() -> Unit> {
                    showMiroRixModal(it)
                })
            tracing.observe(this@TracingActivity,
                LiveDataObserver<Tracing> {
                })
        }
    }

    /**
     * Shows the stars modal at most once at a time. It skips the modal when the fragment manager
     * is destroyed or the modal is already added or visible. Before showing, it marks the current
     * tracing, if any, as 100 percent complete. It merges stars_number 1 and stars_type "single"
     * into any existing arguments. Any exception thrown along the way is logged, not rethrown.
     */
    fun showMiroRixModal(onDismiss: () -> Unit) {
        val fragmentManager = supportFragmentManager
        kotlin.runCatching {
            if (!fragmentManager.isDestroyed && !starEarnedModal.isAdded &&
                !starEarnedModal.isVisible) {
                viewModel.tracing.value?.percentageCompleted = 100
                starEarnedModal.arguments = (starEarnedModal.arguments ?: Bundle())
                    .also {
                        it.putInt("stars_number", 1)
                        it.putString("stars_type", "single")
                    }
                // showNow adds the modal synchronously, so the dismiss listener is attached to a
                // modal that is already showing.
                starEarnedModal.showNow(fragmentManager)
                fragmentManager.postToHandler(mainHandler, "TracingActivity")
                starEarnedModal.setOnDismissListener(onDismiss)
            }
        }.onFailure {
            Timber.e(it, "error while showing stars earned modal")
        }
    }

    /**
     * true hides both the switch and close buttons. false shows both.
     */
    fun setControlsHidden(hide: Boolean) {
        if (!hide) {
            binding.switchViewBtn.showView()
            binding.closeBtn.showView()
        } else {
            binding.switchViewBtn.hideView()
            binding.closeBtn.hideView()
        }
    }

    /**
     * Opens the subscription-ended modal unless it is already added or visible. The new keys are
     * merged into any existing arguments, so keys set earlier survive unless they are overwritten.
     * The intent passed along targets this activity.
     */
    override fun onPairChosen(sourceId: String, sourceName: String?) {
        if (!subscriptionEndedModal.isAdded && !subscriptionEndedModal.isVisible) {
            val modal = subscriptionEndedModal
            val bundle = Bundle()
            bundle.putParcelable("activity_resume_bundle", Intent(this, TracingActivity::class.java))
            bundle.putString("sourceId", sourceId)
            bundle.putString("sourceName", sourceName)
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.showNow(supportFragmentManager)
        }
    }

    /**
     * Replaces the container's content with a new instance of fragmentClass and adds the change to
     * the back stack. executePendingTransactions then runs it at once. The return value comes from
     * that call, not from commit, whose transaction id is dropped.
     */
    fun showFragment(fragmentClass: Class<out Fragment>): Boolean {
        val fragmentManager = supportFragmentManager
        return fragmentManager.beginTransaction()
            .replace(R.id.draw_frag_container, fragmentClass, Bundle())
            .addToBackStack(null)
            .commit()
            .run { fragmentManager.executePendingTransactions() }
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.getLatestState().observeData(this) {
        }
    }

    /**
     * System bars are hidden again on resume, on every focus change and on detach, because the
     * system can show them again after any of these.
     */
    override fun onResume() {
        hideSystemUi()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUi()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideSystemUi()
    }

}
