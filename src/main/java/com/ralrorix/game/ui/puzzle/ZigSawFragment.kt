/*
 * Shows a jigsaw puzzle grid whose view model is built by a factory that is given this fragment.
 * onCreateView inflates the binding and sets up the grid with one shared piece adapter.
 * onViewCreated then passes the view model to the observer setup once the view exists.
 */
package com.ralrorix.game.ui.puzzle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlin.let as bind
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.ui.binding.FragmentZigsawPuzzleBinding
import javax.inject.Provider
import app.game.ui.puzzle.zigsaw.EmptyItemDecoration
import app.game.ui.puzzle.zigsaw.PuzzleLoadingViewModel
import app.game.ui.puzzle.zigsaw.PuzzlePartAdapter
import app.game.ui.puzzle.zigsaw.ZigSawObserverSetup
import app.game.ui.puzzle.zigsaw.ZigSawSolvedNotifier
import app.game.ui.puzzle.zigsaw.ZigSawViewModelFactory

/**
 * Because the constructor takes an argument, a fragment factory that supplies the provider must
 * create this fragment.
 */
class ZigSawFragment(
    val viewModelProvider: Provider<PuzzleLoadingViewModel>
) : Fragment() {

    internal val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<FragmentZigsawPuzzleBinding>()

    /**
     * Scoped to this fragment by viewModels and built through ZigSawViewModelFactory on first
     * access.
     */
    private val viewModel: PuzzleLoadingViewModel by viewModels {
        ZigSawViewModelFactory(this)
    }

    private val adapter by lazy {
        PuzzlePartAdapter(true, ZigSawSolvedNotifier(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        val binding = FragmentZigsawPuzzleBinding.inflate(inflater, container, false)
        return viewLifecycleHelper.initBinding(binding, this) {
            this.puzzleRV.adapter = adapter
            // Declares that adapter changes never resize the RecyclerView, so item updates can
            // skip a full relayout.
            this.puzzleRV.setHasFixedSize(true);
            this.puzzleRV.addItemDecoration(EmptyItemDecoration())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind is kotlin.let renamed by the import, so this calls the ZigSawObserverSetup instance
        // as a function with the view model. It runs here because the view exists by now.
        viewModel.bind(ZigSawObserverSetup(this))
    }

    companion object {
        val initialIndex = 0
    }
}
