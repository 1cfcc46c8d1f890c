package com.ralrorix.game.ui.puzzle

/**
 * Helper that [PuzzleFragment] creates lazily on first use; the fragment asks nothing of it yet.
 */
class PuzzleHelper
