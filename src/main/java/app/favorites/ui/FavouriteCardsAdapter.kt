/*
 * Shows one coloured card per FavouriteCardsItem. update replaces the list in place and redraws
 * every card. Each holder receives the listener and the same card list when it is created, so
 * later updates to the list are visible to existing holders.
 */
package app.favorites.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.FavouriteCardsItem
import app.ui.binding.CardAnimation2Binding
import app.image.setImageUrl

class FavouriteCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCardClickListener {
        fun onAudioClick()
        fun onVideoClick()
    }
    var listener : OnCardClickListener? = null
    private val cards = mutableListOf<FavouriteCardsItem>()

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardAnimation2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The listener is read only when a holder is created, so it must be set before cards are
        // first laid out; existing holders keep the earlier value.
        return FavouriteCardViewHolder(binding,listener,cards)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = cards[position]
        (holder as FavouriteCardViewHolder).apply {
            binding.titleText.setText(item.cardTitle)
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, such as an empty string.
            binding.titleText.setTextColor(Color.parseColor(item.titleTextColor))
            binding.root.setCardBackgroundColor(Color.parseColor(item.bgColor))
            binding.let { it.thumbnailImage.setImageUrl(item.thumbnailUrl) }
        }
    }

    fun update(favouriteCards: List<FavouriteCardsItem>) {
        // The list is cleared and refilled rather than replaced, because holders keep a reference
        // to this same list.
        this.cards.clear()
        this.cards.addAll(favouriteCards)
        notifyDataSetChanged()
    }

}
