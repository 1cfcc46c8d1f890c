/*
 * Shows watched videos as thumbnail cards, with a shimmer placeholder that runs until Glide
 * finishes or fails each load, and a single no-history row when contents is empty. Item count,
 * view type and item id all branch on whether contents is empty. The adapter therefore shows
 * either one type 0 row with id 0 or one type 1 row per video. Recycled cards are put back into
 * the loading state before reuse.
 */
package app.batch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearContainerBinding
import app.ui.binding.ShimmerPlaceholderBinding
import com.bumptech.glide.Glide
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.zallenor.R

class WatchedContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var contents: MutableList<WatchedContent> = mutableListOf()

    init {
        // Stable ids must be enabled before any observer registers; the ids come from getItemId
        // below.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return if (contents.isEmpty()) {
            1
        } else {
            contents.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (contents.isNotEmpty()) {
            1
        } else
            0
    }

    override fun getItemId(position: Int): Long {
        return if (contents.isEmpty()) {
            0
        } else {
            // The id is the hash of videoId, so a row keeps the same id for as long as its video
            // stays the same.
            contents[position].videoId.hashCode().toLong()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is WatchedContentViewHolder) {
            val content = contents[position]
            holder.binding.apply {
                // Clipping both views to their outlines makes them follow the shape of their
                // backgrounds.
                this.content.clipToOutline = true
                image.clipToOutline = true
                Glide.with(root.context)
                    .load(content.thumbNailUrl)
                    .listener(ThumbnailLoadListener(holder))
                    .into(image)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            NoHistoryViewHolder(LinearContainerBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.view_no_history,parent,false)
            ))
        } else
            WatchedContentViewHolder(
                ShimmerPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    /**
     * Turns the shimmer back on so a reused card shows the placeholder until its next thumbnail
     * load ends.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is WatchedContentViewHolder) {
            holder.setLoading(true)
        }
    }

    class NoHistoryViewHolder(binding: LinearContainerBinding) : RecyclerView.ViewHolder(binding.root)
}
