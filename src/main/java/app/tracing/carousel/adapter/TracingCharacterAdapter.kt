/*
 * Backs a RecyclerView of tracing characters. setItems swaps the whole list, and
 * onCreateViewHolder builds CharacterViewHolders that carry the showExample flag. onBindViewHolder
 * fills each holder from items by position. Each holder's root click goes to a
 * CarouselItemClickListener given the adapter and that holder, and listener is exposed to Java as
 * a field.
 */
package app.tracing.carousel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.Tracing
import app.animation.hideView
import app.image.load
import app.tracing.listeners.TracingStarter
import app.ui.trace.binding.LayoutTracingCharacterItemBinding

class TracingCharacterAdapter(
        val showExample: Boolean,
        @JvmField val listener: TracingStarter?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a Java field and read directly by position; changing it outside setItems needs
     * its own notify call.
     */
    @JvmField
    val items: MutableList<Tracing> = mutableListOf()

    override fun getItemCount() = items.size

    /** Shows these characters in place of the current ones. */
    fun setItems(characters: List<Tracing>) {
        items.clear()
        items.addAll(characters)
        // The whole list is refreshed because no per-item diff is computed, so every visible row
        // rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are left unbound; this adapter only creates CharacterViewHolder.
        if (holder is CharacterViewHolder) {
            // Indexes by position, not adapterPosition, which is -1 if the holder has no position
            // yet and would throw.
            val tracing = items[position]

            with(holder.binding) {

                characterTv.text = tracing.character

                // When showExample is false, the example image is hidden rather than loaded, for
                // every row.
                if (holder.showExample) {
                    exampleIv.load(tracing.resources.exampleURL)
                } else {
                    exampleIv.hideView()
                }

                // Both indicators are set on every bind, because recycled holders keep the
                // previous row's visibility.
                selectionIcon.visibility = if (tracing.isCompleted) View.VISIBLE else View.GONE
                lockView.visibility = if (tracing.isLocked) View.VISIBLE else View.GONE
       }
   }
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CharacterViewHolder(LayoutTracingCharacterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    showExample)

    inner class CharacterViewHolder(val binding: LayoutTracingCharacterItemBinding, val showExample: Boolean) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(CarouselItemClickListener(this@TracingCharacterAdapter, this))
        }
    }
}
