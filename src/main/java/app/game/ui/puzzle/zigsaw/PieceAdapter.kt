/*
 * Shows puzzle pieces as plain images in a RecyclerView, one item per entry in the public pieces
 * list. The view holder wraps an image-only binding and each bind loads the piece's bitmap through
 * Glide.
 */
package app.game.ui.puzzle.zigsaw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageOnlyBinding
import com.bumptech.glide.Glide

/**
 * Adapter for the puzzle pieces
 */
class PieceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Callers fill this list and must call a notify method themselves; the adapter never notifies on
   * its own.
   */
  val pieces = mutableListOf<PuzzlePiece>()

  override fun getItemCount() = pieces.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return PieceViewHolder(
      ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder !is PieceViewHolder) return

    // Reads by the bound position; later moves are shown when they are notified and rebound.
    val piece = pieces[position]

    // Glide ties the request to the image view, so binding a recycled holder replaces the load
    // left over from its previous piece.
    Glide.with(holder.binding.image)
      .asDrawable()
      .load(piece.bitmap)
      .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
      .into(holder.binding.image)
  }

    class PieceViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(
      binding.root)
}
