/*
 * Shows puzzle parts in one of two modes fixed at construction. With drag enabled, each row is a
 * drag source through PuzzleTouchListener and its answer image is hidden. Otherwise each row is a
 * drop target through PuzzleDragListener and shows its answer image only once solved. Callers fill
 * puzzleParts directly and then notify, and drops come back through listener.
 */
package app.ui.matchfollowing.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.puzzle.zigsaw.PuzzlePart
import app.ui.binding3.LinearIconsBinding
import app.image.loadImage
import com.ralrorix.zallenor.R

class PuzzleAdapter(
        private val dragEnabled: Boolean = false,
        var listener: PuzzlePartDropListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids come from each part's position, so positions must be unique within the list.
        setHasStableIds(true)
    }

    val puzzleParts = mutableListOf<PuzzlePart>()

    override fun getItemCount(): Int = puzzleParts.size
    /**
     * For example, a part with position 3 gets id 3L whatever row it sits in.
     */
    override fun getItemId(position: Int): Long = puzzleParts[position].position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PuzzleViewHolder) {
            // The position argument is read, not adapterPosition, which can be -1 at bind time and
            // would throw.
            val puzzlePart: PuzzlePart = puzzleParts[position]
            val binding = holder.binding
            binding.puzzlePartImage.loadImage(puzzlePart.imageURL)

            // The answer image is loaded only when answerInt is non-null.
            puzzlePart.answerInt?.also {
                binding.answerImage.loadImage(it)
            }
            if (dragEnabled) {
                binding.answerImage.visibility = View.GONE
                // A listener is set on every bind, so a recycled row gets the listener for its
                // current part.
                binding.root.setOnTouchListener(PuzzleTouchListener(puzzlePart, holder))
            } else {
                // INVISIBLE keeps the answer's space in the layout, so solving a part does not
                // shift the row.
                binding.answerImage.visibility = if (puzzlePart.isSolved) View.VISIBLE else View.INVISIBLE
                binding.root.setOnDragListener(PuzzleDragListener(holder, puzzlePart))
            }
        }
    }

    interface PuzzlePartDropListener {
        /**
         * position is the dragged part's own position, parsed back from the drag's clip text.
         */
        fun onPartDropped(puzzlePart: PuzzlePart, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_match_following, parent, false)
        return PuzzleViewHolder(LinearIconsBinding.bind(view))
    }

    /**
     * Declared inner so a drag listener holding only the holder can still reach the owning
     * adapter's listener.
     */
    inner class PuzzleViewHolder(val binding: LinearIconsBinding) : RecyclerView.ViewHolder(binding.root) {
        // The adapter that owns this holder
        val adapter: PuzzleAdapter
            get() = this@PuzzleAdapter
    }
}
