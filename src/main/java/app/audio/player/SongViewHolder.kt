/*
 * Holds an item_song binding and switches its lock and selection looks; both must be set on every
 * bind because holders are reused.
 */
package app.audio.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSongBinding
import com.ralrorix.zallenor.R

class SongViewHolder(  val binding: ItemSongBinding) : RecyclerView.ViewHolder(binding.root)  {
    fun setLockedState(isLocked: Boolean) {
        binding.relativeContainer.setVisibility(if (isLocked) View.VISIBLE else View.GONE)
        // The favourite icon goes INVISIBLE instead of GONE, so it keeps its space while the lock
        // shows.
        binding.imageView.setVisibility(if (isLocked) View.INVISIBLE else View.VISIBLE)
    }

    fun setSelectedState(selected: Boolean) {
        val context = binding.root.context
        val backgroundResId =
            if (selected) R.drawable.audio_selected_bg else R.drawable.video_unselect_bg
        val backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(context, backgroundResId)
        // The selection look is drawn as a foreground over the row's content.
        binding.root.foreground = backgroundDrawable
    }

}
