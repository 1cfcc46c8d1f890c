/*
 * Hosts a theme screen: it builds a fragment factory and a view model from the app component,
 * inflates the view binding, and wires click listeners and LiveData observers to the view model.
 * Most collaborators are created by Kotlin lazy delegates, and the view model and the modals read
 * themesViewModelFactory and fragmentFactory on first access, so setupViews must have assigned
 * both before then. Choosing a pair shows a SubscriptionEndedModal that carries an intent for this
 * activity. On restart the repository's subscription LiveData is mapped and observed, and on
 * resume miroRixLiveData is set from repository.getCartCount().
 */
package com.ralrorix.zallenor.ui.home.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import app.ui.input.DimensionUtils
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.animation.observeLiveData
import app.animation.roundCornersWhenLaidOut
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.TextPairCallback as SubscriptionEndedListener
import app.ui.adapters.SubscriptionEndedModalProvider
import app.mirorix.listeners.ViewModelProvider as SubscriptionEndedViewModelProvider
import app.core.observer.LiveDataObserver
import app.ui.binding.ActivityThemeBinding
import app.core.TitledStyleHost as LottieActivityHost
import app.detail.tracing.TracingFragmentProvider
import app.ui.avatar.AvatarViewModelProvider
import app.ui.avatar.ChangeAvatarDialogFragmentFactory
import app.home.adapter.AvatarTintListener
import app.home.adapter.ChangeAvatarClickListener
import app.home.adapter.AvatarRefresher as ChangeAvatarDismissListener
import app.home.adapter.ChildBinder
import app.home.adapter.EmptyFavoritesModalProvider
import app.home.adapter.RestartHomeClickListener
import app.home.adapter.RestartThemeOnTrueConsumer
import app.home.adapter.ThemeCardClickBinder
import app.home.adapter.ThemeFragmentProvider
import app.home.adapter.ThemeScreenViewModel
import app.home.adapter.UserNotSignedUpMapper
import app.kit.inject.ComponentInjector
import app.ui.extensions.CompleteWordUtils.applyCommonStyles as setupThemeScreen
import com.airbnb.lottie.LottieAnimationView
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.ui.CustomProgressBar
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import app.di.component.AppComponentImpl
import com.ralrorix.core.ui.modal.setOnDismissListener

class ThemeActivity : BaseBindingActivity(), LottieActivityHost, SubscriptionEndedListener {

    /**
     * Assigned only in setupViews; reading themesViewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themesViewModelFactory: SingleViewModelFactory<ThemeScreenViewModel>

    val bindingLazy = lazy { ActivityThemeBinding.inflate(layoutInflater) }
    val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created once, on first read, and reused after that, so the dismiss listener is attached only
     * once. The fragment comes from fragmentFactory, and reading themesViewModel here also
     * requires themesViewModelFactory to be set.
     */
    val changeAvatarModalLazy = lazy {
        (fragmentFactory.instantiate(classLoader, ChangeAvatarDialogFragment::class.java.name) as ChangeAvatarDialogFragment)
                .also { modal ->
                    modal.setOnDismissListener(ChangeAvatarDismissListener(themesViewModel))
                }
    }
    val themesViewModelLazy = lazy {
        // ViewModelProvider keeps one instance per activity across configuration changes and
        // consults the factory only when none is stored yet.
        ViewModelProvider(this, themesViewModelFactory)[ThemeScreenViewModel::class.java]
    }
    /**
     * The cast throws ClassCastException if the factory's provider for this class name returns
     * some other fragment type.
     */
    val subscriptionEndedModalLazy: Lazy<SubscriptionEndedModal> = lazy {
        (fragmentFactory.instantiate(
                classLoader,
                SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal)
    }
    val emptyFavoritesModalLazy: Lazy<EmptyFavoritesModal> = lazy {
        (fragmentFactory.instantiate(
                classLoader,
                EmptyFavoritesModal::class.java.name
        ) as EmptyFavoritesModal)
    }
    /**
     * Reading this inflates the binding on first access, which needs layoutInflater, so it is
     * usable only once the activity is attached.
     */
    val progressBarLazy = lazy { viewBinding.themeProgressHorizontal }
    val lottieViewLazy = lazy { viewBinding.backgroundImage }

    override var activity: Activity = this

    val childNameTvLazy = lazy { viewBinding.childNameTv }

    val subscriptionEndedModal get() = subscriptionEndedModalLazy.value
    val themesViewModel get() = themesViewModelLazy.value
    val viewBinding get() = bindingLazy.value
    override val progressBar: CustomProgressBar get() = progressBarLazy.value
    override val lottieView: LottieAnimationView get() = lottieViewLazy.value
    override val titleView: TextView get() = childNameTvLazy.value

    /** The binding, view model and lazies under the names the theme screen's Java listeners read them by. */
    val binding get() = viewBinding
    val viewModel get() = themesViewModel
    @JvmField val changeAvatarDialog = changeAvatarModalLazy
    @JvmField val handler = mainHandlerLazy

    override fun setupViews() {
        // The cast throws ClassCastException if the injector returns any other activity component
        // type.
        val component = (ComponentInjector.get(this).activityComponent() as AppComponentImpl.ActivityComponentImpl).appComponent
        val tracingFragmentProvider = TracingFragmentProvider(component.trackEventHelperProvider)
        val themeFragmentProvider = ThemeFragmentProvider(component.trackEventHelperProvider)
        val subscriptionEndedModalProvider = SubscriptionEndedModalProvider(
                SubscriptionEndedViewModelProvider(
                        component.dataRepositoryProvider
                )
        )
        val changeAvatarFragmentProvider = ChangeAvatarDialogFragmentFactory(
                AvatarViewModelProvider(component.dataRepositoryProvider)
        )

        // Each key is a fragment class that the lazies above instantiate by name. ImmutableMap.of
        // rejects a duplicate key or a null with an exception.
        fragmentFactory = ProviderFragmentFactory(
                ImmutableMap.of(
                        TracingFragment::class.java, tracingFragmentProvider,
                        ThemeFragment::class.java, themeFragmentProvider,
                        SubscriptionEndedModal::class.java, subscriptionEndedModalProvider,
                        EmptyFavoritesModal::class.java, EmptyFavoritesModalProvider.Holder.INSTANCE,
                        ChangeAvatarDialogFragment::class.java, changeAvatarFragmentProvider
                ),
        )

        // The view model is constructed here, before ViewModelProvider asks for it, and wrapped so
        // the factory can hand that instance over.
        themesViewModelFactory = SingleViewModelFactory(
                ThemeScreenViewModel(component.dataRepositoryProvider.get(), AppComponentImpl.trackEventHelper(component))
        )
    }

    override fun onPairChosen(sourceId: String, sourceName: String?) {
        // The show is skipped only when the modal is both added and visible. For example, added
        // but hidden (true, false) still shows it.
        if (!subscriptionEndedModal.isAdded || !subscriptionEndedModal.isVisible) {
            val modal = subscriptionEndedModal
            // Lets the modal reopen this screen once the subscription is resumed
            val bundle = Bundle()
            bundle.putParcelable("activity_resume_bundle", Intent(this, ThemeActivity::class.java))
            // On a later call the arguments already exist, and putAll replaces the same key rather
            // than building a new Bundle.
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)
            // Running the show transaction now makes isAdded true at once, so a second call right
            // after sees the modal as added.
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DimensionUtils.applyWindowInsets(this)
        setContentView(viewBinding.root)
        // Inside run, this is the binding, so listeners receive the activity through the qualified
        // this@ThemeActivity.
        viewBinding.run {
            exitBtn.setOnClickListener(RestartHomeClickListener(this@ThemeActivity))
            avatarCard.setOnClickListener(ChangeAvatarClickListener(this@ThemeActivity))
            avatarCard.roundCornersWhenLaidOut()
        }

        setupThemeScreen(this, viewBinding)

        // Each observer is bound to this activity's lifecycle and receives values only while the
        // activity is at least started.
        themesViewModel.run {
            miroRixLiveData.observe(this@ThemeActivity, AvatarTintListener(this@ThemeActivity))
            childLiveData.observe(this@ThemeActivity, LiveDataObserver(ChildBinder(this@ThemeActivity)))
            subscriptionFetchLiveData.observe(
                    this@ThemeActivity, LiveDataObserver(
                    ThemeCardClickBinder(this@ThemeActivity)
            )
            )
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Every restart builds a new mapped LiveData, and the mapper is applied to each value the
        // repository emits.
        Transformations.map(
                themesViewModel.repository.getSubscriptionLive(),
                UserNotSignedUpMapper(themesViewModel)
        )
                .observeLiveData(this, RestartThemeOnTrueConsumer(this))
    }

    override fun onResume() {
        // Called before super.onResume, so it runs ahead of any resume work in the base class.
        DimensionUtils.setImmersive(this)
        super.onResume()
        themesViewModel.run {
            // Reloads the stored avatar id on every resume so the avatar tint reflects a change made
            // while this screen was in the background.
            miroRixLiveData.value = repository.getCartCount()
        }
    }


    companion object {
        /**
         * As a const in the companion object, it is inlined where used and reachable from Java as
         * the static field ThemeActivity.defaultIndex.
         */
        const val defaultIndex = 0
    }
}
