/*
 * Fills a match-the-following screen from one loaded MatchFollowing. The title goes to the
 * caption, the parts in their given order go to the question adapter, and a shuffled copy built
 * from the answer URLs goes to both fragment.parts and the answers adapter.
 */
package app.ui.matchfollowing.factory

import com.ralrorix.core.domain.model.MatchFollowing
import com.ralrorix.game.ui.matchFollowing.MatchTheFollowingFragment
import app.game.ui.puzzle.zigsaw.PuzzlePart

class FollowingLoadedCallback(val fragment: MatchTheFollowingFragment) : (MatchFollowing) -> Unit {
    override fun invoke(it: MatchFollowing) {
        // The binding can be null, and then only the caption is skipped. Both lists are still
        // rebuilt.
        with(fragment.viewLifeCycleHelper.binding) {
            this?.caption?.text = it.title
        }
        val puzzleParts = it.parts.mapIndexed { index, part ->
            PuzzlePart(part.displayPosition.toInt(), part.questionUrl, part.answerUrl, false)
        }
        fragment.partsAdapter.run {
            // Clearing before adding replaces any earlier load instead of appending to it, and the
            // full refresh is needed because every row may change.
            this.puzzleParts.clear()
            this.puzzleParts.addAll(puzzleParts)
            notifyDataSetChanged()
        }

        val answerList = it.parts.mapIndexed { index, part ->
            PuzzlePart(part.displayPosition.toInt(), part.answerUrl, part.answerUrl)
        }.toMutableList().apply {
            // The answer order is randomized on its own, separately from the question list.
            shuffle()
        }
        fragment.run {
            // fragment.parts gets the same shuffled order as the answers adapter, so an index
            // means the same part in both.
            parts.clear()
            parts.addAll(answerList)
            answersAdapter.run {
                this.puzzleParts.clear()
                this.puzzleParts.addAll(answerList)
                notifyDataSetChanged()
            }
        }
    }

}
