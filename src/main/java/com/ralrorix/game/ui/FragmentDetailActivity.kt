/*
 * An activity that hosts game fragments and reports progress for them. Its dependencies are
 * injected before super.onCreate, so fragments created or restored there use the injected fragment
 * factory. onProgressSaved shows the star modal. Depending on its flag, it then sends either a
 * "game_completed" event through logGameCompleted or a plain "stars_earned" event. endTime,
 * elapsedSeconds and moveToNextOnDismiss are kept between these calls.
 */
package com.ralrorix.game.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.di.ApiConfig
import app.di.DatabaseConfig
import app.di.PreferencesConfig
import app.modules.core.getNetworkForFragments
import app.animation.postToHandler
import app.core.state.TracingCallback
import app.animation.updateUserActivity
import app.game.callbacks.FinishClickListener
import app.game.callbacks.FragmentAttachListener
import app.game.callbacks.GameHostActivity
import app.detail.listeners.RewardsViewModel
import app.game.GameDetailModule as RewardsViewModelFactory
import app.ui.binding.ActivityFragmentDetailBinding
import app.modules.game.di.DaggerActivityComponent
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FragmentDetailActivity : GameHostActivity(), TracingCallback {
    private val source: String? by lazy {
        intent.getStringExtra("source")
    }

    @Inject internal lateinit var fragmentInjectionFactory: ProviderFragmentFactory
    @Inject internal lateinit var factory: SingleViewModelFactory<RewardsViewModel>
    /**
     * Notified when the modal is dismissed and when back is pressed; while it is null, neither
     * notification is sent.
     */
    @JvmField internal var currentFragment: ActivityFragment<*>? = null
    /**
     * Needs the injected factory, so it must not be read before injectDependencies has run in
     * onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[RewardsViewModel::class.java]
    }

    private val binding by lazy {
        ActivityFragmentDetailBinding.inflate(layoutInflater)
    }
    /**
     * Created once through the injected factory and reused for every show, which is why
     * showMiroRixModal checks isAdded first.
     */
    val starEarnedModal: StarEarnedModal by lazy {
        fragmentInjectionFactory.instantiate(
            classLoader,
            StarEarnedModal::class.java.name
        ) as StarEarnedModal
    }

    private var endTime: Long? = null
    /**
     * Holds its last value across calls; a call with a null startingTime does not reset it.
     */
    private var elapsedSeconds: Float? = null
    var moveToNextOnDismiss= true

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setting the fragment factory must both come before super.onCreate, because
        // that call restores saved fragments with the factory.
        injectDependencies()

        supportFragmentManager.fragmentFactory = fragmentInjectionFactory
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.backBtn.setOnClickListener(FinishClickListener(this))
        attachListener()
    }

    private fun injectDependencies() {
        DaggerActivityComponent.factory().build(
            DatabaseConfig("zallenor_db"),
            this@FragmentDetailActivity,
            getNetworkForFragments(this),
            ApiConfig(baseUrl = "https://cloud-functions.example/"),
            PreferencesConfig(this, "zallenor_pref"),
            RewardsViewModelFactory()
        ).injectActivity(this)


    }

    private fun attachListener() {
        supportFragmentManager.addFragmentOnAttachListener(FragmentAttachListener(this))
    }

    override fun onDismissed() {
        // The current fragment is told its content is loaded before the next activity is loaded.
        currentFragment?.onContentLoaded()
        loadNextActivity()
    }

    override fun onProgressSaved(
        starsType: String,
        starsNumber: Int,
        moveToNextOnDismiss: Boolean,
        startingTime: Long?
    ) {
        this.moveToNextOnDismiss=moveToNextOnDismiss
        try {
            // Failures while showing the modal are caught inside showMiroRixModal, so this catch
            // only covers event reporting.
            showMiroRixModal(starsType, starsNumber)
            if (this.moveToNextOnDismiss) {
                // The completion event always reports 1 star here, whatever starsNumber was
                // passed.
                logGameCompleted(1, startingTime)
            } else {
                viewModel.updateUserActivity(EventsRequestModel(
                    eventType = "stars_earned",
                    contentId = null,
                    contentType = null,
                    parentId = null,
                    parentType = null,
                    score = null,
                    miroRix = 1,
                    timeTaken = null
                ))
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "onFinish()")
        }
    }

    /**
     * Example: a startingTime of 1,000,000 ms with the clock at 1,090,000 ms gives 90,000 ms, or
     * 90 seconds, and min(1,000,000, 90) = 90 is sent as timeTaken. With a null startingTime,
     * timeTaken is 0.
     */
    fun logGameCompleted(starsNumber: Int, startingTime: Long?) {
        startingTime?.let {
            endTime = System.currentTimeMillis()
            val playedTimeInMillis = endTime!! - it
            elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(playedTimeInMillis).toFloat()
        }
        val totalTimePlayed = elapsedSeconds?.let {
            startingTime?.toFloat()?.let { it1 -> minOf(it1, it) }
        } ?: 0f

        // No event is sent when there is no current activity.
        currentActivity?.let {
            viewModel.updateUserActivity(
                EventsRequestModel(
                    eventType = "game_completed",
                    contentId = it.id,
                    contentType = "game",
                    parentId = it.parentId,
                    parentType = "game_category",
                    score = 100,
                    miroRix = starsNumber,
                    timeTaken = totalTimePlayed
                )
            )
        }
    }

    fun showMiroRixModal(starsType: String, starsNumber: Int) {
        val fragmentManager = supportFragmentManager
        try {
            // showNow commits at once and throws once state is saved, and the shared instance
            // cannot be added twice; in both cases the method returns quietly.
            if (fragmentManager.isStateSaved || starEarnedModal.isAdded) {
                return
            }
            starEarnedModal.apply {
                // Reuses any existing arguments bundle and overwrites only these two keys.
                arguments = (arguments ?: Bundle()).apply {
                    putInt("stars_number", starsNumber)
                    putString("stars_type", starsType)
                }
            }.showNow(fragmentManager)

            fragmentManager.postToHandler(mainHandler, "showMiroRixModal")

        } catch (throwable: Throwable) {
            Timber.e(throwable, "error while showing miroRixModal")
        }
    }





    /**
     * The fragment is told its content is cleared, and the activity finishes with RESULT_OK
     * without calling super.
     */
    override fun onBackPressed() {
        currentFragment?.onContentCleared()
        setResult(RESULT_OK)
        finish()
    }

}
