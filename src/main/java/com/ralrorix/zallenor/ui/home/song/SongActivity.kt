/*
 * Hosts the song screen: setupViews builds a fragment factory that maps each fragment and modal
 * class to its provider, plus a view model factory around one SongViewModel. The modals and the
 * view model are created lazily, so none exists until first read, and every later read returns the
 * same instance. onCreate inflates the layout, attaches click listeners that reach back into the
 * activity through its public getters, and observes the view model's avatar, child and
 * subscription-fetch data. The child is refreshed on every resume and whenever the avatar dialog
 * is dismissed, and the subscription is re-checked on every restart.
 */
package com.ralrorix.zallenor.ui.home.song

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.animation.bindSystemWindowsPadding
import app.kit.inject.ComponentInjector
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.animation.enableFullScreen
import app.animation.observeLiveData
import app.animation.roundCornersWhenLaidOut
import app.animation.toggleSystemUi
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.SubscriptionEndedModalProvider
import app.ui.adapters.TextPairCallback
import app.mirorix.listeners.ViewModelProvider as SubscriptionViewModelProvider
import app.core.observer.LiveDataObserver as EventObserver
import app.ui.binding.LottieProgressBinding
import app.di.component.AppComponentImpl
import app.core.TitledStyleHost
import app.detail.tracing.TracingFragmentProvider
import app.ui.avatar.AvatarViewModelProvider
import app.ui.avatar.ChangeAvatarDialogFragmentFactory
import app.home.song.ChangeAvatarClickListener
import app.home.song.ChildStarsBinder as ChildUpdateHandler
import app.home.song.EmptyFavoritesModalProvider
import app.home.song.FinishAndOpenClickListener
import app.home.song.LockedItemClickListener
import app.home.song.SongFragmentProvider
import app.home.song.SongViewModel
import app.home.song.AvatarObserver as MiroRixObserver
import app.home.song.RestartOnTrueObserver as SubscriptionCheckObserver
import app.home.song.ClickableEnabler as SubscriptionFetchHandler
import com.airbnb.lottie.LottieAnimationView
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.ui.CustomProgressBar
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import com.ralrorix.core.ui.modal.setOnDismissListener

class SongActivity :
    BaseBindingActivity(), TitledStyleHost, TextPairCallback {

    lateinit var songsViewModelFactory: SingleViewModelFactory<SongViewModel>

    val viewBinding: LottieProgressBinding by lazy {
        LottieProgressBinding.inflate(layoutInflater)
    }

    /**
     * Reads the lateinit songsViewModelFactory on first access, so setupViews must have run by
     * then or Kotlin throws UninitializedPropertyAccessException. The ViewModelProvider keyed on
     * this activity hands back the same SongViewModel on later lookups.
     */
    private val songsViewModel: Lazy<SongViewModel> = lazy {
        ViewModelProvider(this, songsViewModelFactory).get(SongViewModel::class.java)
    }

    /**
     * Built through fragmentFactory, so it needs the factory that setupViews assigns. Dismissing
     * the dialog calls refreshChild, so the screen reloads the child after an avatar change.
     */
    private val changeAvatarModal: Lazy<ChangeAvatarDialogFragment> = lazy {
        (fragmentFactory.instantiate(
            classLoader,
            ChangeAvatarDialogFragment::class.java.name
        ) as ChangeAvatarDialogFragment)
            .apply { setOnDismissListener(songsViewModel.value::refreshChild) }
    }

    private val subscriptionEndedModal: Lazy<SubscriptionEndedModal> = lazy {
        fragmentFactory.instantiate(
            classLoader,
            SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal
    }

    /**
     * One instance is kept and reused, so a caller that reads mediaType must set it on this
     * instance before showing it, because the modal reads that field only when its view is
     * created.
     */
    private val emptyFavoritesModal: Lazy<EmptyFavoritesModal> = lazy {
        fragmentFactory.instantiate(
            classLoader,
            EmptyFavoritesModal::class.java.name
        ) as EmptyFavoritesModal
    }

    private val themeProgressBar: Lazy<CustomProgressBar> = lazy { viewBinding.themeProgressHorizontal }
    private val backgroundImageView: Lazy<LottieAnimationView> = lazy { viewBinding.backgroundImage }
    private val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    override val titleView: TextView by lazy { viewBinding.childNameTv }

    override var activity: Activity = this
        private set

    override val progressBar: CustomProgressBar get() = themeProgressBar.value
    override val lottieView: LottieAnimationView get() = backgroundImageView.value

    /** The screen's lazies and what they hold, as its Java click listeners read them. */
    fun getSongsViewModel(): SongViewModel = songsViewModel.value
    fun getEmptyFavoritesModal(): EmptyFavoritesModal = emptyFavoritesModal.value
    fun getSubscriptionEndedModal(): SubscriptionEndedModal = subscriptionEndedModal.value
    /**
     * Hands out the Lazy itself rather than its value, so a caller can check isInitialized without
     * building the dialog.
     */
    fun getChangeAvatarModal(): Lazy<ChangeAvatarDialogFragment> = changeAvatarModal
    fun getMainHandler(): Lazy<Handler> = mainHandler

    override fun setupViews() {
        val component = (ComponentInjector.get(this).activityComponent() as AppComponentImpl.ActivityComponentImpl).appComponent
        // Each lazy modal above calls fragmentFactory.instantiate, so this assignment has to
        // happen before any of them is first read.
        fragmentFactory = ProviderFragmentFactory(
            ImmutableMap.of(
                TracingFragment::class.java, TracingFragmentProvider(component.trackEventHelperProvider),
                SongFragment::class.java, SongFragmentProvider(component.trackEventHelperProvider),
                SubscriptionEndedModal::class.java, SubscriptionEndedModalProvider(
                    SubscriptionViewModelProvider(component.dataRepositoryProvider)
                ),
                EmptyFavoritesModal::class.java, EmptyFavoritesModalProvider.Holder.INSTANCE,
                ChangeAvatarDialogFragment::class.java,
                        ChangeAvatarDialogFragmentFactory(
                            AvatarViewModelProvider(component.dataRepositoryProvider)
                        )
            )
        )

        // One SongViewModel instance is wrapped in the factory that songsViewModel reads on its
        // first access.
        songsViewModelFactory =
            SingleViewModelFactory(
                SongViewModel(
                    component.dataRepositoryProvider.get(),
                    AppComponentImpl.trackEventHelper(component)
                )
            )
    }

    override fun onPairChosen(
        sourceId: String,
        sourceName: String?
    ) {
        // Shows the modal unless it is both added and visible. For example, a modal that is added
        // but hidden is shown again, while one that is added and visible is left alone.
        if (!subscriptionEndedModal.value.isAdded || !subscriptionEndedModal.value.isVisible) {
            val modal = subscriptionEndedModal.value
            val bundle = Bundle()
            bundle.putParcelable("activity_resume_bundle", Intent(this, SongActivity::class.java))
            // Merges into existing arguments instead of replacing them, so keys the modal already
            // carries survive and only activity_resume_bundle is overwritten.
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)
            // Runs the show transaction at once instead of leaving it queued, so the isAdded check
            // on the next call already reflects this show.
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableFullScreen()
        // The first read of viewBinding inflates the layout, and every view wired below comes from
        // this same instance.
        setContentView(viewBinding.root)
        viewBinding.exitBtn.setOnClickListener(FinishAndOpenClickListener(this))
        with(viewBinding.avatarCard) {
            setOnClickListener(ChangeAvatarClickListener(this@SongActivity))
            roundCornersWhenLaidOut(this)
        }
        viewBinding.favoritesBtn.setOnClickListener(LockedItemClickListener(this))
        bindSystemWindowsPadding(viewBinding)
        // These observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed. The child and subscription-fetch streams pass through
        // EventObserver before they reach their handlers.
        songsViewModel.value.avatar.observe(this, MiroRixObserver(this))
        songsViewModel.value.childLiveData.observe(this, EventObserver(ChildUpdateHandler(this)))
        songsViewModel.value.subscriptionFetch.observe(this, EventObserver(SubscriptionFetchHandler(this)))
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs on each return from the stopped state, not on first launch, so the
        // subscription is fetched again whenever the user comes back to this screen.
        songsViewModel.value
            .getSubscription()
            .observeLiveData(this@SongActivity, SubscriptionCheckObserver(this))
    }

    override fun onResume() {
        // System UI is toggled before super.onResume. refreshChild then reloads the child on every
        // resume, including the first.
        toggleSystemUi()
        super.onResume()
        songsViewModel.value.refreshChild()
    }

    companion object {
        const val UNSET_FLAG = 0
    }

}
