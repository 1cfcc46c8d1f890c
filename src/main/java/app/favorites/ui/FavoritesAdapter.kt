/*
 * Shows favorites as a single list with three kinds of row. While loading is true there is one
 * loading row. When loading has ended and there are no favorites, there is one empty placeholder.
 * Otherwise there is one row per favorite. Callers change favorites and loading directly, and
 * nothing in this class calls a notify method, so the caller must notify after each change.
 */
package app.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.Content
import com.ralrorix.zallenor.R
import app.ui.binding.EmptyItemBinding
import app.ui.binding.LoaderBinding
import app.ui.binding2.FavoriteItemBinding
import app.image.setImageUrl

class FavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val favorites: MutableList<Content> = ArrayList()

    var loading = true

    @JvmField
    var listener: OnFavoriteClickListener? = null

    /**
     * For example, with loading false, an empty list gives 1 row (the placeholder) and three
     * favorites give 3 rows; with loading true the count is always 1.
     */
    override fun getItemCount(): Int = if (loading) 1 else if (favorites.isNotEmpty()) favorites.size else 1

    // 0 = loading, 1 = empty placeholder, 2 = favorite item
    override fun getItemViewType(position: Int): Int = if (loading) 0 else if (favorites.isNotEmpty()) 2 else 1

    /**
     * Ids equal positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavoriteViewHolder) {
            // Indexes by the position parameter.
            val item = favorites[position]
            // The listener is set again on every bind, so a recycled row always reports the item
            // now shown at this position.
            holder.itemView.setOnClickListener(FavouriteItemClickListener(this, item))

            holder.binding.thumbnailImage.setImageUrl(item.thumbnailResource.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> LoadingViewHolder(LoaderBinding.bind(layoutInflater.inflate(R.layout.item_loading, parent, false)))
            1 -> return PlaceholderViewHolder(EmptyItemBinding.inflate(layoutInflater, parent, false))
            else -> FavoriteViewHolder(FavoriteItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * FavoriteOpener implements this interface to open the player for the tapped item.
     */
    interface OnFavoriteClickListener {
        fun onItemClick(favorite: Content)
    }
}
