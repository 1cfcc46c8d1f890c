/*
 * Pairs a piece's correct grid index with its cut bitmap.
 */
package app.game.ui.puzzle.zigsaw

import android.graphics.Bitmap

data class PuzzlePiece(val position: Int, val bitmap: Bitmap)
