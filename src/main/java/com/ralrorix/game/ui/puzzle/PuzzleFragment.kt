package com.ralrorix.game.ui.puzzle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import app.image.loadImage
import app.animation.setViewHidden
import app.animation.showView
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.ui.binding.FragmentPuzzleBinding
import app.game.ui.puzzle.zigsaw.PuzzleImageListener
import app.game.ui.puzzle.zigsaw.PuzzlePartAdapter
import app.game.ui.puzzle.zigsaw.PuzzleSolvedNotifier
import app.game.ui.puzzle.zigsaw.PuzzleViewModel

/**
 * Renders puzzle state from the Mavericks view model; every state change reruns invalidate, so
 * work here repeats per update.
 */
class PuzzleFragment : Fragment(), MavericksView {
    private val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<FragmentPuzzleBinding>()

    private val viewModel: PuzzleViewModel by fragmentViewModel()

    /**
     * Lazy so the helper is built on first use, not at fragment construction.
     */
    private val puzzleHelper by lazy {
        PuzzleHelper()
    }

    /**
     * Lazy so the adapter exists only once a view asks for it; the same instance is reused across
     * view recreations.
     */
    val adapter by lazy {
        PuzzlePartAdapter(true, PuzzleSolvedNotifier(this))
    }

    val binding: FragmentPuzzleBinding?
        get() = viewLifecycleHelper.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager attaches the returned root.
        val binding = FragmentPuzzleBinding.inflate(inflater, container, false)
        return viewLifecycleHelper.initBinding(binding, this) {
            puzzleRv.adapter = adapter
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding?.progressBar?.setViewHidden(!state.isLoading)
            state.puzzle()?.let { puzzle ->
                binding?.refImage?.loadImage(puzzle.refImageURL)
                // Column count equals the puzzle's row count, so the grid is square only when rows
                // and columns match.
                binding?.puzzleRv?.layoutManager = GridLayoutManager(activity, puzzle.rowCount)
                // The progress bar stays visible while a puzzle exists, even if the loading flag
                // was cleared above.
                binding?.progressBar?.showView()

                // Load the reference image as a bitmap; the listener takes over once it is ready
                binding?.let {
                    // Glide is scoped to the image view, so the request is cleared when that view
                    // is detached.
                    Glide.with(it.refImage)
                        .asBitmap()
                        .load(puzzle.refImageURL)
                        .listener(PuzzleImageListener(this, puzzle))
                        .into(it.refImage)
                }
            }
        }
    }
}
