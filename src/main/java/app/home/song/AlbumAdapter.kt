/*
 * Shows albums in a RecyclerView, one card per album with a vertical thumbnail and a lock overlay.
 * setList replaces the backing list. checkLocking asks the pay wall config whether the given
 * subscription locks content, and redraws every row when that answer changes. During binding, a
 * row shows the lock overlay only when locking is on, the album is private and it has metadata.
 * Each row gets a click listener tied to its album.
 */
package app.home.song

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.actions.ItemBindingViewHolder
import app.ui.binding.AnimatedCardBinding
import app.image.ImageLoader
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import app.data.PayWallConfigHolder
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.zallenor.R

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Decides whether private albums get the lock overlay; checkLocking changes it and triggers
     * the redraw.
     */
    @JvmField var lockAlbums = false
    @JvmField var listener: AlbumClickListener? = null
    /**
     * Backing list for every row; setList replaces its contents as a whole.
     */
    val albums: MutableList<Album> = ArrayList()

    override fun getItemCount(): Int {
        return albums.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Uses the index argument, which matches the album being bound.
        val album = albums[index]
        // A new listener is set on every bind, so a reused view always reports the album now at
        // this position.
        viewHolder.itemView.setOnClickListener(AlbumItemClickListener(this, album))
        // This cast holds because onCreateViewHolder only ever returns ItemBindingViewHolder.
        val holder = viewHolder as ItemBindingViewHolder
        // For example, with lockAlbums true a public album stays unlocked, and with lockAlbums
        // false no album is locked.
        val isLocked = lockAlbums && album.isPrivate()
        val binding = holder.binding
        val thumbnail = album.thumbnail
        // With no thumbnail or no vertical source, no load starts, so the view keeps what it
        // holds; onViewRecycled empties it when a row is recycled.
        if (thumbnail != null) {
            val src = thumbnail.vertical
            if (src != null) {
                ImageLoader.load(binding.thumbnailImage, src, null)
            }
        }

        // The lock overlay is only shown when metadata exists; otherwise it is hidden.
        if (album.metadata != null) {
            binding.lockedView.visibility = if (isLocked) View.VISIBLE else View.GONE
        } else {
            binding.lockedView.visibility = View.GONE
        }
    }

    override fun onViewRecycled(itemHolder: RecyclerView.ViewHolder) {
        if (itemHolder is ItemBindingViewHolder) {
            // Drops the drawable so a reused row does not briefly show the previous album's
            // thumbnail.
            itemHolder.binding.thumbnailImage.setImageDrawable(null)
        }
    }

    override fun getItemViewType(index: Int): Int {
        // Every row uses the same album card layout, so a single constant view type is enough.
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, index: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_album, viewGroup, false)
        // Tracks the first required view whose lookup fails, so the exception names that view's
        // resource.
        var missingId = R.id.locked_view
        val locked = view.findViewById<RelativeLayout>(R.id.locked_view)
        if (locked != null) {
            missingId = R.id.thumbnail_image
            val thumbnailImage = view.findViewById<LottieAnimationView>(R.id.thumbnail_image)
            if (thumbnailImage != null) {
                return ItemBindingViewHolder(AnimatedCardBinding(view as MaterialCardView, locked, thumbnailImage))
            }
        }

        // Reached when the inflated layout lacks either the lock overlay or the thumbnail view.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }

    /** Locks the private albums when the pay wall locks content for [subscription]; redraws on a change. */
    fun checkLocking(subscription: Subscription) {
        // Example: a subscription that now locks content while lockAlbums is false flips the flag
        // and redraws once; an unchanged result does nothing.
        val locked = PayWallConfigHolder.payWallConfig.checkLockability(subscription)
        if (locked != lockAlbums) {
            lockAlbums = locked
            notifyDataSetChanged()
        }
    }

    /** Shows [list] in place of the albums shown so far. */
    fun setList(list: List<Album>) {
        // Clearing first keeps repeated calls from piling up duplicate albums.
        albums.clear()
        albums.addAll(list)
        notifyDataSetChanged()
    }

    interface AlbumClickListener {
        fun onAlbumClicked(album: Album, locked: Boolean)
    }
}
