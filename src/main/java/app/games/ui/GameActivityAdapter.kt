/*
 * Lists game activities as thumbnail rows. Each bind attaches a GameItemClickListener built from
 * the bound position, then loads the image url from the item's thumbnail map.
 * GamesListUpdateObserver fills the items list directly.
 */
package app.games.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load
import app.ui.binding2.FavoriteItemBinding
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.GameActivity

class GameActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var listener: OnActivityClickListener? = null

    /**
     * GamesListUpdateObserver clears and refills this list in place, then dispatches the diff to
     * this adapter.
     */
    @JvmField val items = mutableListOf<GameActivity<*>>()

    interface OnActivityClickListener {
        fun onActivityClick(game: GameActivity<*>, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(GameItemClickListener(this, position))
        holder as ActivityViewHolder
        (items[position] as Activity).let {
            load(holder.binding.thumbnailImage, (it.thumbnailMap["image"] as Map<String, String>?)?.get("url"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            return ActivityViewHolder(it)
        }
    }

    override fun getItemCount(): Int = items.size
}
