/*
 * Holds a grid position, image URL, optional answer and solved flag.
 */
package app.game.ui.puzzle.zigsaw

data class PuzzlePart(val position: Int, val imageURL: String, var answerInt: String? = null,
                 var isSolved: Boolean = false)
