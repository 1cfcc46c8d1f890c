package app.favorites.ui

import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.FavouriteCardsItem
import app.ui.binding.CardAnimationBinding2

class FavouriteCardViewHolder(val binding:CardAnimationBinding2,@JvmField val listener : FavouriteCardsAdapter.OnCardClickListener?,@JvmField val cards:MutableList<FavouriteCardsItem>) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click handler is attached once, when the holder is created, not on each bind.
        binding.root.setOnClickListener(CategoryTabClickListener(this))
    }
}
