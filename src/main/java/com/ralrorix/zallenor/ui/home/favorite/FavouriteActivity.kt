/*
 * Shows the user's favourite cards in a horizontal list and opens an avatar dialog or an
 * empty-favourites modal. setupViews builds the fragment and view-model factories from the app
 * component. The lazy view model and both lazy fragments read those factories, so setupViews must
 * run before any of them is first accessed. The repository stream is delivered on the main thread
 * to FavouriteCardsConsumer, and the view model's live data then drives the list, the child header
 * and the avatar theme.
 */
package com.ralrorix.zallenor.ui.home.favorite

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.common.collect.ImmutableMap
import app.kit.inject.ComponentInjector
import app.ui.input.DimensionUtils
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.ui.adapters.BaseBindingActivity
import com.ralrorix.core.domain.model.FavouriteCardsItem
import app.animation.roundCornersWhenLaidOut
import com.ralrorix.core.ui.CustomProgressBar
import app.core.observer.LiveDataObserver
import app.ui.binding.ActivityFavouriteBinding
import app.di.component.AppComponentImpl
import app.core.TitledStyleHost
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import app.detail.tracing.TracingFragmentProvider
import app.ui.avatar.AvatarViewModelProvider
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import app.ui.avatar.ChangeAvatarDialogFragmentFactory
import com.ralrorix.zallenor.ui.home.theme.EmptyFavoritesModal
import io.reactivex.android.schedulers.AndroidSchedulers
import app.favorites.ui.AvatarDialogClickListener
import app.favorites.ui.AvatarReferenceLambda
import app.favorites.ui.AvatarThemeUpdater
import app.favorites.ui.BadgesErrorLogger
import app.favorites.ui.FavouriteActivityListUpdater
import app.favorites.ui.FavouriteBackClickListener
import app.favorites.ui.FavouriteCardClickHandler
import app.favorites.ui.FavouriteCardsAdapter
import app.favorites.ui.FavouriteCardsConsumer
import app.favorites.ui.FavouriteChildHeaderUpdater
import app.favorites.ui.HomeViewModel
import app.ui.extensions.CompleteWordUtils
import com.ralrorix.core.ui.modal.setOnDismissListener

class FavouriteActivity : BaseBindingActivity(), TitledStyleHost {

    companion object {
        /**
         * Adapter position scrolled to on create; 0 is the first card.
         */
        const val INITIAL_INDEX = 0
    }

    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * onCreate replaces this instance, so the initializer's adapter is never attached to the list.
     */
    var adapter = FavouriteCardsAdapter()
    lateinit var favouriteActivityViewModalFactory: SingleViewModelFactory<HomeViewModel>
    override var activity: Activity = this
    /**
     * Starts empty, so the adapter shows no cards until the favourite-cards observer updates it.
     */
    var favouriteCards: MutableList<FavouriteCardsItem> = ArrayList()

    val viewBinding: ActivityFavouriteBinding by lazy {
        ActivityFavouriteBinding.inflate(layoutInflater)
    }

    val emptyFavoritesModal: EmptyFavoritesModal by lazy {
        // Created through fragmentFactory, so it needs the factory that setupViews assigns.
        fragmentFactory.instantiate(classLoader, EmptyFavoritesModal::class.java.name) as EmptyFavoritesModal
    }

    override fun setupViews() {
        // Builds the fragment factory and the view model factory from the app component
        val appComponent = (ComponentInjector.get(this).activityComponent()
                as AppComponentImpl.ActivityComponentImpl).appComponent
        // Maps each fragment class to a provider that supplies its dependencies, so creating a
        // fragment by class name works for the tracing fragment and the avatar dialog.
        fragmentFactory = ProviderFragmentFactory(
            ImmutableMap.of(
                TracingFragment::class.java, TracingFragmentProvider(appComponent.trackEventHelper),
                ChangeAvatarDialogFragment::class.java, ChangeAvatarDialogFragmentFactory(
                    AvatarViewModelProvider(appComponent.dataRepositoryProvider)
                )
            )
        )

        // Wraps one HomeViewModel built with the repository; ViewModelProvider uses it only when
        // no view model is retained yet.
        favouriteActivityViewModalFactory = SingleViewModelFactory(
            HomeViewModel(appComponent.dataRepositoryProvider.get())
        )
    }

    override val titleView: TextView get() = viewBinding.childNameTv
    override val lottieView: LottieAnimationView get() = viewBinding.backgroundImage
    override val progressBar: CustomProgressBar get() = viewBinding.favouriteProgressHorizontal

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DimensionUtils.hideSystemUi(this)

        setContentView(viewBinding.root)
        with(viewBinding) {
            layoutManager = LinearLayoutManager(this@FavouriteActivity, LinearLayoutManager.HORIZONTAL, false)
            // Lets the progress bar follow this list's scrolling.
            favouriteProgressHorizontal.setRecyclerview(favouriteRv)
            favouriteRv.layoutManager = layoutManager
            adapter = FavouriteCardsAdapter().apply {
                update(favouriteCards)
                notifyDataSetChanged()
                listener = FavouriteCardClickHandler(this@FavouriteActivity)
            }
            favouriteRv.adapter = adapter
            favouriteRv.scrollToPosition(INITIAL_INDEX)

            val viewModel = favouriteActivityViewModel
            // Repository items are delivered on the main thread before FavouriteCardsConsumer
            // passes them to the view model, and errors go to BadgesErrorLogger.
            val disposable = viewModel.dataRepository.getFavouriteScreenItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavouriteCardsConsumer(viewModel), BadgesErrorLogger.instance)
            // The view model holds the subscription, so it follows the view model's lifetime
            // rather than the activity's.
            viewModel.addDisposable(disposable)

            exitBtn.setOnClickListener(
                FavouriteBackClickListener(this@FavouriteActivity)
            )

            roundCornersWhenLaidOut(avatarCard)
            avatarCard.setOnClickListener(
                AvatarDialogClickListener(this@FavouriteActivity)
            )

            // With the activity as lifecycle owner, list updates arrive only while the activity is
            // active.
            favouriteActivityViewModel.favouriteCardsLiveData.observe(
                this@FavouriteActivity,
                LiveDataObserver(FavouriteActivityListUpdater(this@FavouriteActivity))
            )

            favouriteActivityViewModel.starsLiveData.observe(
                this@FavouriteActivity,
                AvatarThemeUpdater(this@FavouriteActivity)
            )
            favouriteActivityViewModel.childLiveData.observe(
                this@FavouriteActivity,
                LiveDataObserver(FavouriteChildHeaderUpdater(this@FavouriteActivity))
            )
            CompleteWordUtils.applyCommonStyles(this@FavouriteActivity, this)
        }
    }

    public override fun onResume() {
        // Runs before super.onResume on every resume, including the first one after onCreate.
        favouriteActivityViewModel.observeVideoFavorites()
        super.onResume()
    }

    val favouriteActivityViewModel: HomeViewModel by lazy {
        // Later reads and recreated activities get the retained view model, so the factory's
        // instance is used only once.
        ViewModelProvider(this, favouriteActivityViewModalFactory).get(HomeViewModel::class.java)
    }

    val avatarDialog by lazy {
        (fragmentFactory.instantiate(classLoader, ChangeAvatarDialogFragment::class.java.name) as ChangeAvatarDialogFragment).apply {
            // Being inside the lazy, the dismiss listener is attached once, when the dialog is
            // first created.
            setOnDismissListener(AvatarReferenceLambda(favouriteActivityViewModel))
        }
    }

    /** The screen's view model, under the name its click handler reads it by. */
    val viewModel: HomeViewModel get() = favouriteActivityViewModel

    /** The avatar dialog's lazy, as the avatar click listener reads it. */
    @JvmField val avatarDialogLazy: Lazy<ChangeAvatarDialogFragment> = lazy { avatarDialog }

    fun showEmptyFavorites(itemType: String) {
        // Shows the modal unless it is both added and visible. For example, an added but hidden
        // modal is shown again with the new media type.
        if (!emptyFavoritesModal.isAdded || !emptyFavoritesModal.isVisible) {
            emptyFavoritesModal.mediaType = itemType
            emptyFavoritesModal.show(supportFragmentManager)
            // Commits the show at once, so isAdded is already true if this is called again
            // straight away.
            supportFragmentManager.executePendingTransactions()
        }
    }
}
