/*
 * Mavericks state: loading starts true, and the puzzle's async result starts Uninitialized.
 */
package app.game.ui.puzzle.zigsaw

import com.ralrorix.core.domain.model.Puzzle
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class PuzzleState(val isLoading: Boolean = true, val puzzle: Async<Puzzle> = Uninitialized) : MavericksState
