package app.game.ui.puzzle.zigsaw

import com.ralrorix.core.domain.model.Puzzle
import g.c.a.c
import g.c.a.s
import g.c.a.y0

/**
 * Loading starts true; the puzzle holds the async load result.
 */
data class PuzzleState(val isLoading: Boolean = true, val puzzle: c<Puzzle> = y0) : s
