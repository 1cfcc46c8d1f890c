/*
 * Builds the games screen around a navigation host whose fragments are made by the factories
 * registered in inject, each backed by the same data repository. The category view model also
 * reads that repository, so inject must have set dataRepositoryProvider before the view model is
 * first used. onCreate shows the view and adds the host once, then turns the view model's selected
 * category and selected root into navigation and activity launches. On first creation only, a game
 * id extra fetches that game and a category id extra fetches that category. The fetch runs on the
 * io scheduler and reaches the view model's consumers on the main thread.
 */
package com.ralrorix.game.ui.gamelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.animation.ProviderFragmentFactory
import app.core.observer.LiveDataObserver
import app.core.state.ActivityHolder
import app.data.DataRepository
import app.fragment.util.IntentFactory
import app.games.ui.ActivityLaunchLambda
import app.games.ui.GameActivityViewModel
import app.games.ui.GameRootViewModel
import app.games.ui.CategoryConsumer
import app.games.ui.CategoryNavigationLambda
import app.games.ui.ErrorLogConsumer
import app.games.ui.GameCategoryFragmentFactory
import app.games.ui.GameCategoryViewModel
import app.games.ui.GameFetchErrorLogger
import app.games.ui.GameFetchSuccessConsumer
import app.games.ui.GameViewModelFactory
import app.games.ui.GamesListFragmentFactory
import app.games.ui.GameActivityViewModelProvider
import app.games.ui.LoadingStartConsumer
import app.kit.inject.ComponentInjector
import app.ui.binding.ActivityGamesBinding
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.ui.BaseActivity
import com.ralrorix.game.ui.FragmentDetailActivity
import com.ralrorix.zallenor.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * The games screen: a navigation host showing the categories of the child's game root
 * ([GameCategoryFragment]) and then the games of one category ([GamesListFragment]); a game opens
 * in [FragmentDetailActivity]. Opened from a link or a notification with "categoryId" it goes
 * straight to that category, with "gameId" (or "game_mapping_Id") straight to that game.
 */
class GamesActivity : BaseActivity() {

    /** The app graph hands in the repository that the games screens' view models read. */
    @Inject
    lateinit var dataRepositoryProvider: Provider<DataRepository>

    val binding: ActivityGamesBinding by lazy { ActivityGamesBinding.inflate(layoutInflater) }

    /**
     * Built at first access. ViewModelProvider hands back the stored instance after a
     * configuration change, so the factory runs only when none exists. The factory ignores
     * modelClass and always builds a GameCategoryViewModel, so it fits only that class.
     */
    private val viewModel: GameCategoryViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                GameCategoryViewModel(dataRepositoryProvider.get()) as T
        })[GameCategoryViewModel::class.java]
    }

    @Suppress("UNCHECKED_CAST")
    override fun inject() {
        // Sets the lateinit field; any read before this line throws
        // UninitializedPropertyAccessException.
        dataRepositoryProvider = ComponentInjector.appComponent(this).dataRepositoryProvider
        // Each get reads the field again, so the factories always reach the app component's
        // provider.
        val repository = Provider { dataRepositoryProvider.get() }
        // Maps each fragment class to its provider, with unchecked casts to the view model and
        // Fragment types.
        modalFactory = ProviderFragmentFactory(
            mapOf(
                GameCategoryFragment::class.java to
                    GameCategoryFragmentFactory(GameViewModelFactory(repository) as Provider<GameRootViewModel>) as Provider<Fragment>,
                GamesListFragment::class.java to
                    GamesListFragmentFactory(GameActivityViewModelProvider(repository) as Provider<GameActivityViewModel>) as Provider<Fragment>
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the host with its back stack, and
        // replacing it would send navigation back to the graph's start. commitNow runs the
        // transaction at once rather than later.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.games_container, NavHostFragment.create(R.xml.games_nav_graph))
                .commitNow()
        }
        // Registered on every creation, since each observer lives only as long as this activity's
        // lifecycle.
        viewModel.selectedCategory.observe(this, LiveDataObserver(CategoryNavigationLambda(this)))
        viewModel.selectedRoot.observe(this, LiveDataObserver(ActivityLaunchLambda(this)))

        // gameId wins over game_mapping_Id, and a game id wins over a category id below.
        val gameId = intent.getStringExtra("gameId") ?: intent.getStringExtra("game_mapping_Id")
        val categoryId = intent.getStringExtra("categoryId")
        // On recreation the extras were already acted on during the first creation, so nothing is
        // fetched again.
        if (savedInstanceState != null) return
        if (gameId != null) {
            // The subscription is handed to the view model's addDisposable. Success and failure
            // both go to consumers that receive the view model.
            viewModel.addDisposable(
                viewModel.dataRepository.fetchGameActivity(gameId)
                    .doOnSubscribe(LoadingStartConsumer(viewModel))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GameFetchSuccessConsumer(viewModel), GameFetchErrorLogger(viewModel))
            )
        } else if (categoryId != null) {
            // Unlike the game fetch, this one registers no loading-start consumer, and failures
            // are only logged.
            viewModel.addDisposable(
                viewModel.dataRepository.fetchGameCategory(categoryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CategoryConsumer(viewModel), ErrorLogConsumer.INSTANCE)
            )
        }
    }

    /** Plays the given games in order in the game host, as a tap on a game of the list does. */
    fun showGamesList(gamesList: List<GameActivity<*>>) {
        // The games travel through ActivityHolder, not the intent; the intent carries only the
        // source tag.
        ActivityHolder.activities = gamesList
        val intent = IntentFactory.createIntent(this, FragmentDetailActivity::class.java)
        intent.putExtra("source", "games_section")
        startActivity(intent)
    }
}
