/*
 * Shows a matching puzzle as two horizontal lists: draggable answers on the left and fixed parts
 * on the right. Dropping an answer on a part runs the parts adapter's listener, which checks it
 * against the fragment's parts list and marks matching slots solved. Data comes from the view
 * model's followingLiveData, observed once the view exists and handed to a FollowingLoadedCallback
 * built around this fragment. The state passed to bindContentItem is stored in uiState and
 * returned by getContentItem.
 */
package com.ralrorix.game.ui.matchFollowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.state.TracingCallback
import app.core.observer.LiveDataObserver
import app.ui.binding3.DualListBinding
import app.ui.matchfollowing.factory.FollowingLoadedCallback
import app.ui.matchfollowing.factory.MatchFollowingViewModel
import app.ui.matchfollowing.factory.MatchFollowingViewModelFactory
import app.ui.matchfollowing.factory.PuzzleAdapter
import app.game.ui.puzzle.zigsaw.PuzzlePart

import com.ralrorix.core.domain.model.MatchFollowing
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

import javax.inject.Provider

class MatchTheFollowingFragment constructor(val viewModelProvider: Provider<MatchFollowingViewModel>) :
    ActivityFragment<MatchFollowing>() {

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    override fun bindContentItem(uiState: TracingCallback?) {
        this.uiState = uiState
    }

    val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<DualListBinding>()
    private val viewModel by viewModels<MatchFollowingViewModel>(
        factoryProducer = { MatchFollowingViewModelFactory(this) }
    )

    /**
     * Stays null until bindContentItem is called, so getContentItem can return null.
     */
    var uiState: TracingCallback? = null

    override fun getContentItem(): TracingCallback? = uiState


    val parts: MutableList<PuzzlePart> = ArrayList()
    /**
     * Drag is off here, so items in this list only receive drops.
     */
    val partsAdapter = PuzzleAdapter(dragEnabled = false).apply {
        // A part dropped on its matching answer marks every slot at that position as solved.
        listener = object : PuzzleAdapter.PuzzlePartDropListener {
            // The match is checked against the fragment's parts list, not the adapter's items. For
            // example, a dropped part at position 2 with answer 5 on index 1 matches a parts entry
            // at position 1 with answer 5, so every adapter item at position 2 becomes solved with
            // answer 5. The inner index shadows the drop index and holds the dropped part's
            // position.
            override fun onPartDropped(puzzlePart: PuzzlePart, index: Int) {
                parts.forEach {
                    if (it.position == index && it.answerInt == puzzlePart.answerInt) {
                        val index = puzzlePart.position
                        val number = it.answerInt
                        puzzleParts.forEach {
                            if (it.position == index) {
                                it.isSolved = true
                                it.answerInt = number
                            }
                        }
                        // Runs once for each matching entry, redrawing the whole list.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Drag is enabled, so these items are the ones the player moves. The adapter is built on first
     * access, when the view is created.
     */
    val answersAdapter: PuzzleAdapter by lazy { PuzzleAdapter(true) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is handed to viewLifeCycleHelper together with this fragment, and the block
        // sets up both lists on it.
        return DualListBinding.inflate(inflater, container, false).let {
            viewLifeCycleHelper.initBinding(
                it,
                this
            ) {
                rightList.adapter = partsAdapter
                leftList.adapter = answersAdapter
                leftList.layoutManager = LinearLayoutManager(context).apply {
                    setOrientation(LinearLayoutManager.HORIZONTAL)
                }
                rightList.layoutManager = LinearLayoutManager(context).apply {
                    setOrientation(LinearLayoutManager.HORIZONTAL)
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.followingLiveData.observe(viewLifecycleOwner, LiveDataObserver(FollowingLoadedCallback(this)))
    }


    override fun onContentLoaded() {
    }

    override fun onContentCleared() {
    }


}
