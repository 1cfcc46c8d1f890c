/*
 * Cuts a loaded bitmap into a grid of pieces and fills the fragment's adapter with them in random
 * order. Glide calls it when the image load finishes or fails, and either way the progress bar is
 * hidden. On success it also shows the whole bitmap as the reference image.
 */
package app.game.ui.puzzle.zigsaw

import android.graphics.Bitmap
import android.view.View
import com.ralrorix.core.domain.model.Puzzle
import com.ralrorix.game.ui.puzzle.PuzzleFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener for listening to when the image was loaded for the puzzle
 */
class PuzzleImageListener(
  private val fragment: PuzzleFragment,
  private val puzzle: Puzzle,
) : RequestListener<Bitmap> {
  /**
   * Returning false lets Glide carry on with its usual failure handling for the target.
   */
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?,
                          isFirstResource: Boolean): Boolean {
    fragment.binding?.progressBar?.visibility = View.GONE
    return false
  }

  /**
   * Returning true tells Glide the resource is handled here, so Glide does not set it on the
   * target.
   */
  override fun onResourceReady(
    resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
    dataSource: DataSource?, isFirstResource: Boolean): Boolean {
    fragment.binding?.progressBar?.visibility = View.GONE
    val bitmap = resource!!
    val rowCount = puzzle.rowCount
    val columnCount = puzzle.columnCount
    val pieces = mutableListOf<PuzzlePiece>()
    // Integer division: a 1000×800 bitmap with 3 columns and 4 rows gives 333×200 pieces, and the
    // single leftover column of pixels on the right is never used.
    val width = bitmap.width / columnCount
    val height = bitmap.height / rowCount
    for (row in 0 until rowCount) {
      for (column in 0 until columnCount) {
        val started = System.currentTimeMillis()
        // The index counts row by row, so row 1, column 2 of a 3-column grid is 5, cut from x=666,
        // y=200; the drag listener compares these indices to decide if the puzzle is solved.
        val piece = PuzzlePiece(row * columnCount + column,
          Bitmap.createBitmap(bitmap, width * column, height * row, width, height))
        timber.log.Timber.e("$row : $column ::: bitMapCutFinished -> ${System.currentTimeMillis() - started}")
        pieces.add(piece)
      }
    }
    val adapter = fragment.adapter
    adapter.pieces.clear()
    // Shuffling is done before the pieces reach the adapter, so the grid starts scrambled;
    // notifyDataSetChanged then redraws every cell.
    adapter.pieces.addAll(pieces.shuffled())
    adapter.notifyDataSetChanged()
    fragment.binding?.refImage?.setImageBitmap(bitmap)
    return true
  }
}
