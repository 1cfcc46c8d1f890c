/*
 * Shows the puzzle pieces as a grid and, when dragging is allowed, wires each cell to the touch
 * and drag listeners. The touch listener starts a drag carrying the cell's position, and the drag
 * listener swaps pieces in the shared pieces list and reports a solve through the callback. The
 * view holder exposes its adapter so both listeners can reach that list and the callback.
 */
package app.game.ui.puzzle.zigsaw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPuzzlePartBinding
import com.bumptech.glide.Glide

/**
 * With allowDrag left false, cells are only shown; solvedCallback is read by the drag listener
 * after each drop.
 */
class PuzzlePartAdapter(private val allowDrag: Boolean = false, var solvedCallback: OnSolvedCallback? = null) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val pieces = mutableListOf<PuzzlePiece>()

  /**
   * Stable ids let RecyclerView tell pieces apart by identity while swapped cells are rebound.
   */
  init {
    setHasStableIds(true)
  }

  override fun getItemCount() = pieces.size

  // A piece's correct grid index is unique within the puzzle, so it serves as the stable id.
  override fun getItemId(position: Int): Long = pieces[position].position.toLong()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return PieceViewHolder(ItemPuzzlePartBinding.inflate(
      LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder !is PieceViewHolder) return

    // Indexed by position; swaps made by the drag listener are notified, so they rebind here.
    val piece = pieces[position]

    val binding = holder.binding

    Glide.with(binding.answerImage)
      .asDrawable()
      .load(piece.bitmap)
      .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
      .into(binding.answerImage)

    // Listeners are set on every bind, replacing the ones a recycled holder held for its earlier
    // position.
    if (allowDrag) {
      binding.root.setOnTouchListener(PuzzleTouchListener(holder))
      binding.root.setOnDragListener(PuzzleDragListener(holder))
    }
  }

  /**
   * Inner, so each holder can hand its owning adapter to the listeners.
   */
  inner class PieceViewHolder(val binding: ItemPuzzlePartBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter: PuzzlePartAdapter
      get() = this@PuzzlePartAdapter
  }

  /**
   * Called once per drop that leaves every piece at its correct index.
   */
  interface OnSolvedCallback {
    fun onSolved()
  }
}
