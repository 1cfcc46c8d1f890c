/*
 * Shows a list of Content items as a RecyclerView carousel of thumbnails, with one item marked
 * selected by id. Callers fill items and set currentId. Each bind posts a ThumbnailRunnable for
 * the row's image and attaches a ContentClickListener that reports clicks to the PlaybackCallback.
 * Recycled rows go back to the shimmer loading state.
 */
package app.tracing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VideoItemBinding
import com.ralrorix.core.domain.model.Content

class ContentCarouselAdapter(private val listener: ContentViewHolder.PlaybackCallback ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly, and the adapter is not told when they do.
     */
    val items: MutableList<Content> = ArrayList()
    /**
     * Selection is matched by id, not position, so it stays on the right item if the list is
     * reordered.
     */
    var selectedId: String = ""

    /** The id of the playing content; setting it marks that item selected in the carousel. */
    var currentId: String
        get() = selectedId
        set(value) {
            selectedId = value
            // Every row is rebound because both the previously selected row and the newly selected
            // row must redraw, and their positions are not tracked.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding,listener)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ContentViewHolder) {
            // Shows the shimmer again, so a reused row does not keep the previous item's image
            // state until its new load ends.
            holder.setLoading(true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ContentViewHolder) {
            val index = position
            val player = items[index]

            val selected = item.id == selectedId
            holder.binding.run {
                lockedView.visibility = View.GONE

                contentContainer.clipToOutline = true
                thumbImage.clipToOutline = true
                // Posting queues the thumbnail work on the view's message queue, so it runs after
                // this bind returns.
                thumbImage.post(
                    ThumbnailRunnable(
                        this, player, holder, selected
                    )
                )
                thumbImage.setOnClickListener(
                    ContentClickListener(holder, player)
                )
            }
        }
    }
}
