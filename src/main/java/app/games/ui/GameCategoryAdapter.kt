/*
 * Shows game categories as colored cards. Each bind sets the title text and color, the card
 * background and the thumbnail from the category at that position. It also attaches a
 * GamesListItemClickListener that holds this adapter and the holder.
 */
package app.games.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load
import app.ui.binding3.CardProgressBinding
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.zallenor.R

class GameCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * CategoryListUpdateObserver clears and refills this list in place, then dispatches the diff
     * to this adapter.
     */
    @JvmField val items = mutableListOf<GameCategory>()
    @JvmField var listener: OnCategoryClickListener? = null

    interface OnCategoryClickListener {
        fun onCategoryClick(game: GameCategory)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(GamesListItemClickListener(this, holder))
        (holder as CategoryViewHolder).apply {
            // Reads the position argument rather than absoluteAdapterPosition, which can be -1
            // during bind.
            val item: GameCategory = items[position]
            binding.title.text = item.title
            // parseColor throws IllegalArgumentException when titleTextColor or bgColor is not a
            // color string such as "#RRGGBB", so bad data fails the bind.
            binding.title.setTextColor(Color.parseColor(item.titleTextColor))
            binding.titleCard.setBackgroundColor(Color.parseColor(item.bgColor))
            // A missing thumbnail, image or url passes null to load.
            load(binding.thumbnailImage, item.thumbnail?.image?.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.layout_generic_game_item, parent, false)
            .let { CardProgressBinding.bind(it) }
            .let { return CategoryViewHolder(it) }
    }

    override fun getItemCount(): Int = items.size
}
