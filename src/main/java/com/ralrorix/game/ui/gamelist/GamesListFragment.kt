/*
 * Shows the games of one category in a two-row, sideways-scrolling grid. When the view is created,
 * the fragment reads the category id and title from its navigation arguments. It then starts a
 * repository fetch on an IO thread and delivers results and errors on the main thread to consumer
 * objects built around the view model. It observes the view model's loading and activities
 * LiveData through observers that hold the fragment, and wires the adapter, click handler and the
 * host activity's scroll indicator to the list.
 */
package com.ralrorix.game.ui.gamelist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

import app.core.observer.LiveDataObserver
import app.ui.binding3.ListPanelBinding
import app.games.ui.ActivityClickHandler
import app.games.ui.GameActivityAdapter
import app.games.ui.GameActivityViewModel
import app.games.ui.GamesListConsumer
import app.games.ui.GamesListErrorLogger
import app.games.ui.GamesListFragmentArgs
import app.games.ui.GamesListLoadingConsumer
import app.games.ui.GamesListUpdateObserver
import app.games.ui.GamesListViewModelFactory
import app.games.ui.LoadingObserver
import app.games.ui.NavigateBackClickListener

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy

import javax.inject.Provider

class GamesListFragment(val viewModelProvider: Provider<GameActivityViewModel>) : Fragment() {

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<ListPanelBinding>()
    /**
     * Nullable because it is read through the view-lifecycle helper, so every use below goes
     * through a safe call.
     */
    val binding: ListPanelBinding? get() = bindingHelper.binding

    var gamesAdapter = GameActivityAdapter()

    /**
     * Built lazily on first read and throws IllegalStateException if the fragment has no arguments
     * bundle.
     */
    private val navArgs by NavArgsLazy(GamesListFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val args get() = navArgs

    // Scoped to this list's own view model store, so a new category starts without the last one's games.
    private val viewModel by createViewModelLazy(GameActivityViewModel::class, { viewModelStore }) {
        GamesListViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_games_list, container, false).let { view ->
            bindingHelper.bindViewLifecycle(ListPanelBinding.bind(view), this) {
                binding?.image?.setOnClickListener(NavigateBackClickListener.INSTANCE)
                binding?.title?.text = args.categoryTitle

                viewModel.apply {
                    // Set before the fetch because the fetch call reads selectedParentId, not args
                    // directly.
                    selectedParentId = args.categoryId
                    // Runs on every view creation, so recreating the view fetches again; the
                    // subscription is registered with the view model through addDisposable.
                    addDisposable(
                        dataRepository.fetchGameActivities(selectedParentId, null)
                            .doOnSubscribe(GamesListLoadingConsumer(this@apply))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(GamesListConsumer(this@apply),
                                GamesListErrorLogger(this@apply)
                            )
                    )

                    // viewLifecycleOwner stops both observers when the view is destroyed, so they
                    // never touch a binding from an old view.
                    loading.observe(viewLifecycleOwner, LiveDataObserver(LoadingObserver(this@GamesListFragment)))
                    activities.observe(viewLifecycleOwner, LiveDataObserver(GamesListUpdateObserver(this@GamesListFragment)))
                }

                // A span count of 2 with HORIZONTAL orientation gives two rows that scroll
                // sideways.
                binding?.list?.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                // The click handler gets both the fragment and the adapter, and it is set before
                // the adapter is attached to the list.
                gamesAdapter.listener = ActivityClickHandler(this@GamesListFragment, gamesAdapter)
                binding?.list?.adapter = gamesAdapter

                // The indicator is only hooked up when the host is a GamesActivity with a non-null
                // binding; otherwise this step is skipped silently.
                binding?.list?.let {
                    (activity as? GamesActivity)?.binding?.apply {
                        scrollIndicator.setRecyclerview(it)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
