/*
 * Lists game categories in a horizontal row under a spinner of game roots, backed by a
 * GameRootViewModel shared across the activity. Each view creation fetches the roots if none is
 * selected, wires the back image, the spinner and item clicks to their handlers, and observes
 * loading, categories and roots for the view's lifetime. The list is also handed to
 * GamesActivity's scroll indicator, and clicks on the list are enabled again on every resume.
 */
package com.ralrorix.game.ui.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.observer.LiveDataObserver
import app.ui.binding3.SpinnerPanelBinding
import app.games.ui.CategoryBackClickListener
import app.games.ui.CategoryClickHandler
import app.games.ui.CategoryListUpdateObserver
import app.games.ui.CategoryLoadingObserver
import app.games.ui.CategoryViewModelFactory
import app.games.ui.GameCategoryAdapter
import app.games.ui.GameRootViewModel
import app.games.ui.RootSpinnerListener
import app.games.ui.RootSpinnerObserver
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import javax.inject.Provider

class GameCategoryFragment(val viewModelProvider: Provider<GameRootViewModel>) : Fragment() {

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<SpinnerPanelBinding>()
    /**
     * Lives as long as the fragment and is attached to each new list, so it outlives any single
     * view.
     */
    var gamesAdapter = GameCategoryAdapter()

    companion object{
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read through the helper and nullable, so every use goes through safe calls.
     */
    val binding: SpinnerPanelBinding? get() = bindingHelper.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SpinnerPanelBinding.inflate(inflater,container,false)
        return bindingHelper.initBinding(binding, this){
            // The view model is scoped to the activity, so a root chosen earlier survives a
            // rebuilt view and is not fetched again.
            if(viewModel.selectedRootId == null){
                viewModel.fetchRoot()
            }
            this@GameCategoryFragment.binding?.let {
                it.image.setOnClickListener(CategoryBackClickListener(this@GameCategoryFragment))
                it.spinner.onItemSelectedListener = RootSpinnerListener(it, this@GameCategoryFragment)
            }
            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and a new view does not stack duplicates.
            viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(CategoryLoadingObserver(this@GameCategoryFragment)))
            viewModel.categories.observe(viewLifecycleOwner, LiveDataObserver(CategoryListUpdateObserver(this@GameCategoryFragment)))
            viewModel.gameRoots.observe(viewLifecycleOwner, LiveDataObserver(RootSpinnerObserver(this@GameCategoryFragment, viewModel)))
            this@GameCategoryFragment.binding?.list?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            gamesAdapter.listener = CategoryClickHandler(this@GameCategoryFragment)
            this@GameCategoryFragment.binding?.list?.adapter = gamesAdapter
            // hand the list to the activity's scroll indicator
            this@GameCategoryFragment.binding?.list?.let {
                (activity as? GamesActivity)?.binding?.scrollIndicator?.setRecyclerview(it)
            }
        }
    }

    /**
     * Created lazily on first use, which is the selectedRootId check in onCreateView. It is scoped
     * to the activity through ownerProducer, so other fragments of that activity get the same
     * instance.
     */
    val viewModel: GameRootViewModel by viewModels(ownerProducer = { requireActivity() }) { CategoryViewModelFactory(this) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and does nothing while no binding is held.
        binding?.list?.isClickable = true
    }

}
